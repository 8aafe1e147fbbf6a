// Stand-in for androidx.viewbinding:viewbinding (ViewBinding), which the registry does not serve:
// the interface the generated *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The root view of the bound layout. */
    @NonNull
    View getRoot();
}
