package androidx.databinding;

/** What the data-binding compiler would generate: the app's mapper, looked up by DataBindingUtil. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        // The merged mapper delegates every binding lookup to the mappers added here.
        addMapper(new com.ralrovel.DataBinderMapperImpl());
    }
}
