/*
 * Stand-in for the activity-result contract base of the AndroidX Activity library, under the short
 * name the app's code uses, which no served package has: turns a result into the caller's output.
 */
package androidx.activity.result;

import android.content.Intent;

public abstract class c_2 {

    public abstract Object a(Intent intent, int resultCode);
}
