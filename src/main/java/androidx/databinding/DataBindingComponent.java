package androidx.databinding;

/** What the data-binding compiler would generate: every binding adapter of the app is static. */
public interface DataBindingComponent {
}
