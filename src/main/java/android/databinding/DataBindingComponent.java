package android.databinding;

/**
 * The app's binding component. The data-binding compiler writes one per app with a getter for each
 * instance binding adapter; the app's bindings call none, so it has no members.
 */
public interface DataBindingComponent {
}
