/*
 * Shows the privacy policy by rendering an HTML string resource into a single TextView.
 */
package org.obrovo.tarotgratis;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.tirada.LayoutIds;
import app.tirada.StringRes;
import app.tirada.ViewIds;

public final class PoliticaPrivacidad extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.politicaPrivacidad);

        TextView politica = findViewById(ViewIds.textoPolitica);
        // The flags form of Html.fromHtml exists from API 24 (Android N), so older devices fall
        // back to the one-argument form. FROM_HTML_MODE_LEGACY keeps the same block handling as
        // that older call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            politica.setText(Html.fromHtml(getString(StringRes.politicaPrivacidad), Html.FROM_HTML_MODE_LEGACY));
        } else {
            politica.setText(Html.fromHtml(getString(StringRes.politicaPrivacidad)));
        }
    }


}
