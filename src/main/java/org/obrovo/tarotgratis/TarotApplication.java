package org.obrovo.tarotgratis;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.tirada.ColorRes;
import app.tirada.IntegerRes;
import app.tirada.StringRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide screen configuration held in static fields. Each field stores an Android resource
 * id, except colorRes, which presets fill with small plain ints. Any preset call changes what
 * every later reader sees.
 */
public abstract class TarotApplication extends Application {

    public static final TarotApplicationCompanion Companion = new TarotApplicationCompanion(null);

    private static int titleRes;
    private static int imageRes;
    private static int descriptionRes;
    private static int colorRes;
    private static int themeRes;
    private static int subtitleRes;
    private static int labelRes;
    private static int iconRes;
    private static int headerRes;
    private static int cardRes;
    private static int deckRes;
    private static int backgroundRes;

    static {
        headerRes = IntegerRes.posiciones;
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

    public static final void setHeaderRes(final int value) {

        headerRes = value;
    }

    public static final void setSubtitleRes(final int value) {

        subtitleRes = value;
    }

    public static final void setLabelRes(final int value) {

        labelRes = value;
    }

    public static final void setIconRes(final int value) {

        iconRes = value;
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

    public static final void setColorRes(final int value) {

        colorRes = value;
    }

    public static final void setThemeRes(final int value) {

        themeRes = value;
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

    public static final int getHeaderRes() {

        return headerRes;
    }

    public static final int getSubtitleRes() {

        return subtitleRes;
    }

    public static final int getLabelRes() {

        return labelRes;
    }

    public static final int getIconRes() {

        return iconRes;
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

    public static final int getColorRes() {

        return colorRes;
    }

    public static final int getThemeRes() {

        return themeRes;
    }

    /**
     * Holds the presets and the routing from a selected title to a preset. The getters and setters
     * here only forward to the static fields of the outer class.
     */
    public static final class TarotApplicationCompanion {

        // Constructor taking Kotlin's default-constructor marker
        public TarotApplicationCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private TarotApplicationCompanion() {
        }

        /**
         * A full preset sets every field except background, which keeps its previous value. The
         * title it sets is the same string id that routeToPreset matches for this preset.
         */
        public final void applyFirstPreset() {

            setTitleRes(StringRes.tiradaCuarta); // title
            setSubtitleRes(StringRes.subtituloCinco); // subtitle
            setImageRes(ColorRes.reversoRojo); // image
            setDescriptionRes(ColorRes.tapeteRojo); // description
            setColorRes(5); // color
            setLabelRes(StringRes.instruccionesCinco); // label
            setIconRes(StringRes.volverCinco); // icon
            setHeaderRes(IntegerRes.imagenesMayores); // header
            setCardRes(IntegerRes.textosAnual); // card
            setDeckRes(IntegerRes.posiciones); // deck
            setThemeRes(StringRes.ayudaAnual); // theme
        }

        /**
         * A partial preset. Image, description, color, label, icon and deck are not set, so they
         * keep whatever the last full preset left. The result therefore depends on which preset
         * ran before.
         */
        public final void applySecondPreset() {

            setTitleRes(StringRes.tiradaPrimera); // title
            setSubtitleRes(StringRes.subtituloUna); // subtitle
            setBackgroundRes(ColorRes.fondoDiaria); // background
            setHeaderRes(IntegerRes.imagenesMenores); // header
            setCardRes(IntegerRes.textosDiaria); // card
            setThemeRes(StringRes.ayudaDiaria); // theme
        }

        /**
         * A full preset that leaves background unchanged. Its title tiradaSeptima is the key
         * routeToPreset uses to select it.
         */
        public final void applyThirdPreset() {

            setTitleRes(StringRes.tiradaSeptima); // title
            setSubtitleRes(StringRes.subtituloTres); // subtitle
            setImageRes(ColorRes.reversoRojo); // image
            setDescriptionRes(ColorRes.tapeteRojo); // description
            setColorRes(3); // color
            setLabelRes(StringRes.instruccionesTres); // label
            setIconRes(StringRes.volverTres); // icon
            setHeaderRes(IntegerRes.imagenesMayores); // header
            setCardRes(IntegerRes.textosDinero); // card
            setDeckRes(IntegerRes.posiciones); // deck
            setThemeRes(StringRes.ayudaDinero); // theme
        }

        /**
         * A full preset that leaves background unchanged. It shares subtitle, color, label and
         * icon with applyFirstPreset.
         */
        public final void applyFourthPreset() {

            setTitleRes(StringRes.tiradaQuinta); // title
            setSubtitleRes(StringRes.subtituloCinco); // subtitle
            setImageRes(ColorRes.reversoAzul); // image
            setDescriptionRes(ColorRes.tapeteAzul); // description
            setColorRes(5); // color
            setLabelRes(StringRes.instruccionesCinco); // label
            setIconRes(StringRes.volverCinco); // icon
            setHeaderRes(IntegerRes.imagenesMenores); // header
            setCardRes(IntegerRes.textosGeneral); // card
            setDeckRes(IntegerRes.posicionesGeneral); // deck
            setThemeRes(StringRes.ayudaGeneral); // theme
        }

        /**
         * A full preset that leaves background unchanged. It matches applySeventhPreset except for
         * title, card and theme.
         */
        public final void applyFifthPreset() {

            setTitleRes(StringRes.tiradaTercera); // title
            setSubtitleRes(StringRes.subtituloDos); // subtitle
            setImageRes(ColorRes.reversoAzul); // image
            setDescriptionRes(ColorRes.tapeteAzul); // description
            setColorRes(2); // color
            setLabelRes(StringRes.instruccionesDos); // label
            setIconRes(StringRes.volverDos); // icon
            setHeaderRes(IntegerRes.imagenesMenores); // header
            setCardRes(IntegerRes.textosMensual); // card
            setDeckRes(IntegerRes.posiciones); // deck
            setThemeRes(StringRes.ayudaMensual); // theme
        }

        /**
         * A full preset that leaves background unchanged. It matches applyThirdPreset except for
         * title, card and theme.
         */
        public final void applySixthPreset() {

            setTitleRes(StringRes.tiradaOctava); // title
            setSubtitleRes(StringRes.subtituloTres); // subtitle
            setImageRes(ColorRes.reversoRojo); // image
            setDescriptionRes(ColorRes.tapeteRojo); // description
            setColorRes(3); // color
            setLabelRes(StringRes.instruccionesTres); // label
            setIconRes(StringRes.volverTres); // icon
            setHeaderRes(IntegerRes.imagenesMayores); // header
            setCardRes(IntegerRes.textosSalud); // card
            setDeckRes(IntegerRes.posiciones); // deck
            setThemeRes(StringRes.ayudaSalud); // theme
        }

        /**
         * A full preset that leaves background unchanged. It matches applyFifthPreset except for
         * title, card and theme.
         */
        public final void applySeventhPreset() {

            setTitleRes(StringRes.tiradaSegunda); // title
            setSubtitleRes(StringRes.subtituloDos); // subtitle
            setImageRes(ColorRes.reversoAzul); // image
            setDescriptionRes(ColorRes.tapeteAzul); // description
            setColorRes(2); // color
            setLabelRes(StringRes.instruccionesDos); // label
            setIconRes(StringRes.volverDos); // icon
            setHeaderRes(IntegerRes.imagenesMenores); // header
            setCardRes(IntegerRes.textosSemanal); // card
            setDeckRes(IntegerRes.posiciones); // deck
            setThemeRes(StringRes.ayudaSemanal); // theme
        }

        /**
         * A full preset that leaves background unchanged. It is the only preset that uses color
         * value 4 and label instruccionesCuatro.
         */
        public final void applyEighthPreset() {

            setTitleRes(StringRes.tiradaNovena); // title
            setSubtitleRes(StringRes.subtituloCuatro); // subtitle
            setImageRes(ColorRes.reversoVerde); // image
            setDescriptionRes(ColorRes.tapeteVerde); // description
            setColorRes(4); // color
            setLabelRes(StringRes.instruccionesCuatro); // label
            setIconRes(StringRes.volverCuatro); // icon
            setHeaderRes(IntegerRes.imagenesCopas); // header
            setCardRes(IntegerRes.textosSencilla); // card
            setDeckRes(IntegerRes.posicionesSencilla); // deck
            setThemeRes(StringRes.ayudaSencilla); // theme
        }

        /**
         * A partial preset, like applySecondPreset. It changes background but leaves image,
         * description, color, label, icon and deck as they were.
         */
        public final void applyNinthPreset() {

            setTitleRes(StringRes.tiradaDecima); // title
            setSubtitleRes(StringRes.subtituloUna); // subtitle
            setBackgroundRes(ColorRes.fondoIlimitada); // background
            setHeaderRes(IntegerRes.imagenesOraculo); // header
            setCardRes(IntegerRes.textosIlimitada); // card
            setThemeRes(StringRes.ayudaIlimitada); // theme
        }

        /**
         * A full preset that leaves background unchanged. Its title tiradaSexta is the key
         * routeToPreset uses to select it.
         */
        public final void applyTenthPreset() {

            setTitleRes(StringRes.tiradaSexta); // title
            setSubtitleRes(StringRes.subtituloTres); // subtitle
            setImageRes(ColorRes.reversoVerde); // image
            setDescriptionRes(ColorRes.tapeteVerde); // description
            setColorRes(3); // color
            setLabelRes(StringRes.instruccionesTres); // label
            setIconRes(StringRes.volverTres); // icon
            setHeaderRes(IntegerRes.imagenesCopas); // header
            setCardRes(IntegerRes.textosAmor); // card
            setDeckRes(IntegerRes.posiciones); // deck
            setThemeRes(StringRes.ayudaAmor); // theme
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
                applySecondPreset();
            } else if (Intrinsics.areEqual(str, context.getString(StringRes.tiradaSegunda))) {
                applySeventhPreset();
            } else if (Intrinsics.areEqual(str, context.getString(StringRes.tiradaTercera))) {
                applyFifthPreset();
            } else if (Intrinsics.areEqual(str, context.getString(StringRes.tiradaCuarta))) {
                applyFirstPreset();
            } else if (Intrinsics.areEqual(str, context.getString(StringRes.tiradaQuinta))) {
                applyFourthPreset();
            } else if (Intrinsics.areEqual(str, context.getString(StringRes.tiradaSexta))) {
                applyTenthPreset();
            } else if (Intrinsics.areEqual(str, context.getString(StringRes.tiradaOctava))) {
                applySixthPreset();
            } else if (Intrinsics.areEqual(str, context.getString(StringRes.tiradaSeptima))) {
                applyThirdPreset();
            } else if (Intrinsics.areEqual(str, context.getString(StringRes.tiradaNovena))) {
                applyEighthPreset();
            } else if (Intrinsics.areEqual(str, context.getString(StringRes.tiradaDecima))) {
                applyNinthPreset();
            } else {
                // Unknown selection: restart the main screen in a fresh task
                Intent intent = new Intent(context, MainActivity.class);
                // Flags are set as a raw int rather than combined from named Intent constants.
                intent.setFlags(268468224);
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

        public final int getHeaderRes() {

            return TarotApplication.getHeaderRes();
        }

        public final int getSubtitleRes() {

            return TarotApplication.getSubtitleRes();
        }

        public final int getLabelRes() {

            return TarotApplication.getLabelRes();
        }

        public final int getIconRes() {

            return TarotApplication.getIconRes();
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

        public final int getColorRes() {

            return TarotApplication.getColorRes();
        }

        public final int getThemeRes() {

            return TarotApplication.getThemeRes();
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

        public final void setHeaderRes(final int value) {

            TarotApplication.setHeaderRes(value);
        }

        public final void setSubtitleRes(final int value) {

            TarotApplication.setSubtitleRes(value);
        }

        public final void setLabelRes(final int value) {

            TarotApplication.setLabelRes(value);
        }

        public final void setIconRes(final int value) {

            TarotApplication.setIconRes(value);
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

        public final void setColorRes(final int value) {

            TarotApplication.setColorRes(value);
        }

        public final void setThemeRes(final int value) {

            TarotApplication.setThemeRes(value);
        }
    }
}
