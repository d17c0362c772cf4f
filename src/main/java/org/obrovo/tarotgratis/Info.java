package org.obrovo.tarotgratis;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import app.tirada.LayoutIds;
import app.tirada.ViewIds;

import kotlin.jvm.internal.Intrinsics;

/**
 * Information screen showing the title and an HTML text both chosen by TarotApplication.Companion.
 */
public final class Info extends androidx.appcompat.app.AppCompatActivity {
    private TextView migaView;

    private TextView instruccionesView;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.info);

        View findViewById = findViewById(ViewIds.adView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        adView = (AdView) findViewById;


        var adViewHolder = AdViewHolder.AdHelper.INSTANCE;
        AdView view = adView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdView");
            view = null;
        }

        adViewHolder.loadBannerAd(view);

        View findViewById2 = findViewById(ViewIds.miga);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        migaView = (TextView) findViewById2;
        TextView textView = migaView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("miga");
            textView = null;
        }
        var companion = TarotApplication.Companion;
        textView.setText(getString(companion.getTitleRes()));

        View findViewById3 = findViewById(ViewIds.instrucciones);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        instruccionesView = (TextView) findViewById3;

        // The flag-taking Html.fromHtml exists only from API 24; older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            TextView textView2 = instruccionesView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instrucciones");
                textView2 = null;
            }
            // Flag 0 selects legacy HTML mode, matching the older single-argument call.
            textView2.setText(Html.fromHtml(getString(companion.getInstructionsRes()), 0));
        } else {
            TextView textView3 = instruccionesView;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instrucciones");
                textView3 = null;
            }
            textView3.setText(Html.fromHtml(getString(companion.getInstructionsRes())));
        }
    }

    @Override
    protected void onDestroy() {
        AdView view = adView;
        if (adView != null) {
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdView");
                view = null;
            }
            // The banner is destroyed before super.onDestroy, unlike the countdown screen, which
            // does it afterwards.
            view.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (adView != null) {
            AdView view = null;
            if (adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdView");
            } else {
                view = adView;
            }
            // The banner is paused before the activity pauses and resumed before the activity
            // resumes.
            view.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (adView != null) {
            AdView view = null;
            if (adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdView");
            } else {
                view = adView;
            }
            view.resume();
        }
        super.onResume();
    }
}
