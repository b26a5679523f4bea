// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates in the app: the merged mapper DataBindingUtil uses, rooted at the app's own mapper
// (which lists the module mappers in its collectDependencies).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new jp.dalsarex.android.app.DataBinderMapperImpl());
    }
}
