/*
 * One getter gives bindings the OnClickBinding instance; BaseEmptyBinding calls it on each full
 * rebind to attach its button click.
 */
package androidx.databinding;

import app.ui.binding2.OnClickBinding;

/**
 * The component data binding generates from the app's instance binding adapters: the bindings
 * reach the click adapter through getViewBindings() (app.ui.binding2.OnClickBinding).
 */
public interface DataBindingComponent {
    OnClickBinding getViewBindings();
}
