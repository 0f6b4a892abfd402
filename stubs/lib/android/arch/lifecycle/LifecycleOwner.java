package android.arch.lifecycle;

/**
 * Stand-in for the old architecture-components interface (not served by any registry) that the
 * support library's FragmentActivity names: Glide 3 loads that class, and never calls this type.
 */
public interface LifecycleOwner {
}
