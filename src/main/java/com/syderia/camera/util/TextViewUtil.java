/*
 * Makes given substrings of a text into clickable spans that report which of two links was tapped.
 */
package com.syderia.camera.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class TextViewUtil {

    public interface CallBackListener {
        void onLinkClick(int position);
    }

    /**
     * Makes every occurrence of link0 call onLinkClick(0) and every occurrence of link1 call
     * onLinkClick(1), then shows the text in tv.
     */
    public static void setClickableLinks(Context context, String text, String link0, String link1,
                                         TextView tv, final CallBackListener listener) {
        SpannableString spannableString = new SpannableString(text);
        String[] links = {link0, link1};
        for (int i = 0; i < links.length; i++) {
            // Copied into a final local so that each span's click handler keeps its own index.
            final int position = i;
            int start = text.indexOf(links[i]);
            while (start >= 0) {
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.onLinkClick(position);
                    }
                }, start, start + links[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Searching again from the end of the match finds every non-overlapping
                // occurrence; e.g. in "a b a" the link "a" gets spans at 0 and 4.
                start = text.indexOf(links[i], start + links[i].length());
            }
        }
        tv.setText(spannableString);
        // Without LinkMovementMethod the spans would still be drawn, but taps would not reach
        // them.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
