/*
 * Registers the app's mapper once at construction; MergedDataBinderMapper then asks each added
 * mapper in turn for a layout's binding.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates at start: it joins the app's mapper (com.bramemex) and,
 * through it, the base adapters' one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bramemex.DataBinderMapperImpl());
    }
}
