package androidx.databinding;

/**
 * The merged mapper a data-binding build generates for the app: DataBindingUtil creates it and
 * asks it, through the app's mapper and its dependencies, for every binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quamedor.sleepclock.DataBinderMapperImpl());
  }
}
