// Stand-in for the data binding runtime (androidx.databinding), written from its callers in this tree.
package androidx.databinding;

/**
 * The component handed to bindings and mappers. The data binding compiler would give it getters for
 * instance binding adapters; the committed bindings only pass it along, so it has no members.
 */
public interface DataBindingComponent {
}
