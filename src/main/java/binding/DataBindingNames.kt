package binding

// Data binding's own binding base under the name the older catalogue bindings import (their component is BindingComponent.java).
typealias DataBinding = androidx.databinding.ViewDataBinding
