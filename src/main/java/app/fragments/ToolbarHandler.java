/*
 * MainActivity implements it, and BaseFragment casts its host activity to it.
 */
package app.fragments;

/**
 * Implemented by the activity that hosts the screens: shows a screen's title in its action bar.
 */
public interface ToolbarHandler {
    void setTitle(String title, boolean showTitle);
}
