/*
 * Holds a menu entry's key, icon and arrow resources, its selection state and an attached Exercise
 * object.
 */
package app.timing;

import org.aom.muaythaichrono.R;

import exercise.Exercise;

public final class MenuItem {
    public int key;
    public int iconRes;
    /**
     * Stays -1 with the first constructor; only the second constructor sets an arrow drawable.
     */
    public int arrowRes = -1;
    public Exercise item;
    
    public int selectedIndex = -1;
    public boolean enabled = false;
    
    public MenuItem(final int itemKey, Exercise itemClass) {
    	key = itemKey;
    	
    	iconRes = R.drawable.ic_settings_vibrate;
    	item = itemClass;
    }
    
    public MenuItem(final int itemKey, final int icon, Exercise itemClass) {
    	key = itemKey;
    	iconRes = icon;
    	arrowRes = R.drawable.ic_arrow_right;
    	item = itemClass;
    }
}
