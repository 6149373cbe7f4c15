package androidx.databinding;

/**
 * What the data-binding processor writes for an app whose binding adapters are all static (the
 * app's only one, "visible" in core/BindingAdapters.kt, is a top-level function): an empty
 * component. Every generated binding and the mappers take it as a parameter.
 */
public interface DataBindingComponent {
}
