package androidx.databinding;

/**
 * In the form the data binding compiler generates for the app. None of the app's binding adapters
 * is an instance method, so the component offers no getters.
 */
public interface DataBindingComponent {
}
