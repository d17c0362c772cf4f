package org.obrovo.tarotgratis;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.tirada.ColorRes;
import app.tirada.IntegerRes;
import app.tirada.StringRes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide screen configuration held in static fields. Each field stores an Android resource
 * id, except cardCount, the number of cards that a reading draws. Any preset call changes what
 * every later reader sees.
 */
public abstract class TarotApplication extends Application {

    public static final TarotApplicationCompanion Companion = new TarotApplicationCompanion();

    private static int titleRes;
    private static int imageRes;
    private static int descriptionRes;
    private static int cardCount;
    private static int instructionsRes;
    private static int subtitleRes;
    private static int labelRes;
    private static int backLabelRes;
    private static int cardImagesRes;
    private static int cardRes;
    private static int deckRes;
    private static int backgroundRes;

    static {
        cardImagesRes = IntegerRes.posiciones;
        cardRes = IntegerRes.posiciones;
        deckRes = IntegerRes.posiciones;
        backgroundRes = ColorRes.fondoDiaria;
    }

    public static final void setBackgroundRes(final int value) {

        backgroundRes = value;
    }

    public static final void setCardRes(final int value) {

        cardRes = value;
    }

    public static final void setDeckRes(final int value) {

        deckRes = value;
    }

    public static final void setCardImagesRes(final int value) {

        cardImagesRes = value;
    }

    public static final void setSubtitleRes(final int value) {

        subtitleRes = value;
    }

    public static final void setLabelRes(final int value) {

        labelRes = value;
    }

    public static final void setBackLabelRes(final int value) {

        backLabelRes = value;
    }

    public static final void setTitleRes(final int value) {

        titleRes = value;
    }

    public static final void setImageRes(final int value) {

        imageRes = value;
    }

    public static final void setDescriptionRes(final int value) {

        descriptionRes = value;
    }

    public static final void setCardCount(final int value) {

        cardCount = value;
    }

    public static final void setInstructionsRes(final int value) {

        instructionsRes = value;
    }

    public static final int getBackgroundRes() {

        return backgroundRes;
    }

    public static final int getCardRes() {

        return cardRes;
    }

    public static final int getDeckRes() {

        return deckRes;
    }

    public static final int getCardImagesRes() {

        return cardImagesRes;
    }

    public static final int getSubtitleRes() {

        return subtitleRes;
    }

    public static final int getLabelRes() {

        return labelRes;
    }

    public static final int getBackLabelRes() {

        return backLabelRes;
    }

    public static final int getTitleRes() {

        return titleRes;
    }

    public static final int getImageRes() {

        return imageRes;
    }

    public static final int getDescriptionRes() {

        return descriptionRes;
    }

    public static final int getCardCount() {

        return cardCount;
    }

    public static final int getInstructionsRes() {

        return instructionsRes;
    }

    /**
     * Holds the presets and the routing from a selected title to a preset. The getters and setters
     * here only forward to the static fields of the outer class.
     */
    public static final class TarotApplicationCompanion {

        private TarotApplicationCompanion() {
        }

        /**
         * A full preset sets every field except background, which keeps its previous value. The
         * title it sets is the same string id that routeToPreset matches for this preset.
         */
        public final void applyYearlyPreset() {

            setTitleRes(StringRes.tiradaCuarta); // title
            setSubtitleRes(StringRes.subtituloCinco); // subtitle
            setImageRes(ColorRes.reversoRojo); // image
            setDescriptionRes(ColorRes.tapeteRojo); // description
            setCardCount(5); // count
            setLabelRes(StringRes.instruccionesCinco); // label
            setBackLabelRes(StringRes.volverCinco); // back
            setCardImagesRes(IntegerRes.imagenesMayores); // images
            setCardRes(IntegerRes.textosAnual); // card
            setDeckRes(IntegerRes.posiciones); // deck
            setInstructionsRes(StringRes.ayudaAnual); // instructions
        }

        /**
         * A partial preset. Image, description, card count, label, back label and deck are not
         * set, so they keep whatever the last full preset left. The result therefore depends on
         * which preset ran before.
         */
        public final void applyDailyPreset() {

            setTitleRes(StringRes.tiradaPrimera); // title
            setSubtitleRes(StringRes.subtituloUna); // subtitle
            setBackgroundRes(ColorRes.fondoDiaria); // background
            setCardImagesRes(IntegerRes.imagenesMenores); // images
            setCardRes(IntegerRes.textosDiaria); // card
            setInstructionsRes(StringRes.ayudaDiaria); // instructions
        }

        /**
         * A full preset that leaves background unchanged. Its title tiradaSeptima is the key
         * routeToPreset uses to select it.
         */
        public final void applyQuarterMoneyPreset() {

            setTitleRes(StringRes.tiradaSeptima); // title
            setSubtitleRes(StringRes.subtituloTres); // subtitle
            setImageRes(ColorRes.reversoRojo); // image
            setDescriptionRes(ColorRes.tapeteRojo); // description
            setCardCount(3); // count
            setLabelRes(StringRes.instruccionesTres); // label
            setBackLabelRes(StringRes.volverTres); // back
            setCardImagesRes(IntegerRes.imagenesMayores); // images
            setCardRes(IntegerRes.textosDinero); // card
            setDeckRes(IntegerRes.posiciones); // deck
            setInstructionsRes(StringRes.ayudaDinero); // instructions
        }

        /**
         * A full preset that leaves background unchanged. It shares subtitle, card count, label
         * and back label with applyYearlyPreset.
         */
        public final void applyQuarterGeneralPreset() {

            setTitleRes(StringRes.tiradaQuinta); // title
            setSubtitleRes(StringRes.subtituloCinco); // subtitle
            setImageRes(ColorRes.reversoAzul); // image
            setDescriptionRes(ColorRes.tapeteAzul); // description
            setCardCount(5); // count
            setLabelRes(StringRes.instruccionesCinco); // label
            setBackLabelRes(StringRes.volverCinco); // back
            setCardImagesRes(IntegerRes.imagenesMenores); // images
            setCardRes(IntegerRes.textosGeneral); // card
            setDeckRes(IntegerRes.posicionesGeneral); // deck
            setInstructionsRes(StringRes.ayudaGeneral); // instructions
        }

        /**
         * A full preset that leaves background unchanged. It matches applyWeeklyPreset except for
         * title, card and instructions.
         */
        public final void applyMonthlyPreset() {

            setTitleRes(StringRes.tiradaTercera); // title
            setSubtitleRes(StringRes.subtituloDos); // subtitle
            setImageRes(ColorRes.reversoAzul); // image
            setDescriptionRes(ColorRes.tapeteAzul); // description
            setCardCount(2); // count
            setLabelRes(StringRes.instruccionesDos); // label
            setBackLabelRes(StringRes.volverDos); // back
            setCardImagesRes(IntegerRes.imagenesMenores); // images
            setCardRes(IntegerRes.textosMensual); // card
            setDeckRes(IntegerRes.posiciones); // deck
            setInstructionsRes(StringRes.ayudaMensual); // instructions
        }

        /**
         * A full preset that leaves background unchanged. It matches applyQuarterMoneyPreset
         * except for title, card and instructions.
         */
        public final void applyQuarterHealthPreset() {

            setTitleRes(StringRes.tiradaOctava); // title
            setSubtitleRes(StringRes.subtituloTres); // subtitle
            setImageRes(ColorRes.reversoRojo); // image
            setDescriptionRes(ColorRes.tapeteRojo); // description
            setCardCount(3); // count
            setLabelRes(StringRes.instruccionesTres); // label
            setBackLabelRes(StringRes.volverTres); // back
            setCardImagesRes(IntegerRes.imagenesMayores); // images
            setCardRes(IntegerRes.textosSalud); // card
            setDeckRes(IntegerRes.posiciones); // deck
            setInstructionsRes(StringRes.ayudaSalud); // instructions
        }

        /**
         * A full preset that leaves background unchanged. It matches applyMonthlyPreset except for
         * title, card and instructions.
         */
        public final void applyWeeklyPreset() {

            setTitleRes(StringRes.tiradaSegunda); // title
            setSubtitleRes(StringRes.subtituloDos); // subtitle
            setImageRes(ColorRes.reversoAzul); // image
            setDescriptionRes(ColorRes.tapeteAzul); // description
            setCardCount(2); // count
            setLabelRes(StringRes.instruccionesDos); // label
            setBackLabelRes(StringRes.volverDos); // back
            setCardImagesRes(IntegerRes.imagenesMenores); // images
            setCardRes(IntegerRes.textosSemanal); // card
            setDeckRes(IntegerRes.posiciones); // deck
            setInstructionsRes(StringRes.ayudaSemanal); // instructions
        }

        /**
         * A full preset that leaves background unchanged. It is the only preset that uses a card
         * count of 4 and label instruccionesCuatro.
         */
        public final void applyQuarterSimplePreset() {

            setTitleRes(StringRes.tiradaNovena); // title
            setSubtitleRes(StringRes.subtituloCuatro); // subtitle
            setImageRes(ColorRes.reversoVerde); // image
            setDescriptionRes(ColorRes.tapeteVerde); // description
            setCardCount(4); // count
            setLabelRes(StringRes.instruccionesCuatro); // label
            setBackLabelRes(StringRes.volverCuatro); // back
            setCardImagesRes(IntegerRes.imagenesCopas); // images
            setCardRes(IntegerRes.textosSencilla); // card
            setDeckRes(IntegerRes.posicionesSencilla); // deck
            setInstructionsRes(StringRes.ayudaSencilla); // instructions
        }

        /**
         * A partial preset, like applyDailyPreset. It changes background but leaves image,
         * description, card count, label, back label and deck as they were.
         */
        public final void applyUnlimitedPreset() {

            setTitleRes(StringRes.tiradaDecima); // title
            setSubtitleRes(StringRes.subtituloUna); // subtitle
            setBackgroundRes(ColorRes.fondoIlimitada); // background
            setCardImagesRes(IntegerRes.imagenesOraculo); // images
            setCardRes(IntegerRes.textosIlimitada); // card
            setInstructionsRes(StringRes.ayudaIlimitada); // instructions
        }

        /**
         * A full preset that leaves background unchanged. Its title tiradaSexta is the key
         * routeToPreset uses to select it.
         */
        public final void applyQuarterLovePreset() {

            setTitleRes(StringRes.tiradaSexta); // title
            setSubtitleRes(StringRes.subtituloTres); // subtitle
            setImageRes(ColorRes.reversoVerde); // image
            setDescriptionRes(ColorRes.tapeteVerde); // description
            setCardCount(3); // count
            setLabelRes(StringRes.instruccionesTres); // label
            setBackLabelRes(StringRes.volverTres); // back
            setCardImagesRes(IntegerRes.imagenesCopas); // images
            setCardRes(IntegerRes.textosAmor); // card
            setDeckRes(IntegerRes.posiciones); // deck
            setInstructionsRes(StringRes.ayudaAmor); // instructions
        }

        /**
         * Selects a preset by comparing str with localized title strings from context. Each branch
         * uses the same string id that its preset writes to titleRes, so these pairs must change
         * together. If two titles resolve to the same text, the first branch wins.
         */
        public final void routeToPreset(String str, Context context, Activity activity) {

            Intrinsics.checkNotNullParameter(context, "Context");
            Intrinsics.checkNotNullParameter(activity, "Activity");
            if (Intrinsics.areEqual(str, context.getString(StringRes.tiradaPrimera))) {
                applyDailyPreset();
            } else if (Intrinsics.areEqual(str, context.getString(StringRes.tiradaSegunda))) {
                applyWeeklyPreset();
            } else if (Intrinsics.areEqual(str, context.getString(StringRes.tiradaTercera))) {
                applyMonthlyPreset();
            } else if (Intrinsics.areEqual(str, context.getString(StringRes.tiradaCuarta))) {
                applyYearlyPreset();
            } else if (Intrinsics.areEqual(str, context.getString(StringRes.tiradaQuinta))) {
                applyQuarterGeneralPreset();
            } else if (Intrinsics.areEqual(str, context.getString(StringRes.tiradaSexta))) {
                applyQuarterLovePreset();
            } else if (Intrinsics.areEqual(str, context.getString(StringRes.tiradaOctava))) {
                applyQuarterHealthPreset();
            } else if (Intrinsics.areEqual(str, context.getString(StringRes.tiradaSeptima))) {
                applyQuarterMoneyPreset();
            } else if (Intrinsics.areEqual(str, context.getString(StringRes.tiradaNovena))) {
                applyQuarterSimplePreset();
            } else if (Intrinsics.areEqual(str, context.getString(StringRes.tiradaDecima))) {
                applyUnlimitedPreset();
            } else {
                // Unknown selection: restart the main screen in a fresh task
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                // The calling activity is finished after the new one is started, so it does not
                // remain beneath the restarted screen.
                activity.finish();
            }
        }

        public final int getBackgroundRes() {

            return TarotApplication.getBackgroundRes();
        }

        public final int getCardRes() {

            return TarotApplication.getCardRes();
        }

        public final int getDeckRes() {

            return TarotApplication.getDeckRes();
        }

        public final int getCardImagesRes() {

            return TarotApplication.getCardImagesRes();
        }

        public final int getSubtitleRes() {

            return TarotApplication.getSubtitleRes();
        }

        public final int getLabelRes() {

            return TarotApplication.getLabelRes();
        }

        public final int getBackLabelRes() {

            return TarotApplication.getBackLabelRes();
        }

        public final int getTitleRes() {

            return TarotApplication.getTitleRes();
        }

        public final int getImageRes() {

            return TarotApplication.getImageRes();
        }

        public final int getDescriptionRes() {

            return TarotApplication.getDescriptionRes();
        }

        public final int getCardCount() {

            return TarotApplication.getCardCount();
        }

        public final int getInstructionsRes() {

            return TarotApplication.getInstructionsRes();
        }

        public final void setBackgroundRes(final int value) {

            TarotApplication.setBackgroundRes(value);
        }

        public final void setCardRes(final int value) {

            TarotApplication.setCardRes(value);
        }

        public final void setDeckRes(final int value) {

            TarotApplication.setDeckRes(value);
        }

        public final void setCardImagesRes(final int value) {

            TarotApplication.setCardImagesRes(value);
        }

        public final void setSubtitleRes(final int value) {

            TarotApplication.setSubtitleRes(value);
        }

        public final void setLabelRes(final int value) {

            TarotApplication.setLabelRes(value);
        }

        public final void setBackLabelRes(final int value) {

            TarotApplication.setBackLabelRes(value);
        }

        public final void setTitleRes(final int value) {

            TarotApplication.setTitleRes(value);
        }

        public final void setImageRes(final int value) {

            TarotApplication.setImageRes(value);
        }

        public final void setDescriptionRes(final int value) {

            TarotApplication.setDescriptionRes(value);
        }

        public final void setCardCount(final int value) {

            TarotApplication.setCardCount(value);
        }

        public final void setInstructionsRes(final int value) {

            TarotApplication.setInstructionsRes(value);
        }
    }
}
