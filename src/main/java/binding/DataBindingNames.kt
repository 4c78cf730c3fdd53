package binding

// Data binding's own types under the names the older catalogue bindings import.
typealias BindingComponent = androidx.databinding.DataBindingComponent
typealias DataBinding = androidx.databinding.ViewDataBinding
