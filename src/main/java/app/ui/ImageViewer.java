/*
 * Shows a drawable resource full screen in a Dialog that uses the fragment's activity and a black
 * fullscreen theme without a title bar.
 */
package app.ui;

import android.app.Dialog;
import android.app.Fragment;
import android.view.View;
import android.widget.ImageView;

public final class ImageViewer {

    /**
     * Shows the picture in a dialog over the screen; a tap on it closes the dialog.
     */
    public static void show(int drawableRes, Fragment fragment) {
        // dialog is final so that the click listener can dismiss it. The fragment must be
        // attached, because its activity is the dialog's context.
        final Dialog dialog = new Dialog(fragment.getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(dialog.getContext());
        image.setImageResource(drawableRes);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(image);
        dialog.show();
    }
}
