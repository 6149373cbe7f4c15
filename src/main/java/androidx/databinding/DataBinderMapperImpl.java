package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it merges the app's mapper, which knows every
 * data-binding layout of com.vn.talvivan.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.vn.talvivan.DataBinderMapperImpl());
  }
}
