/*
 * Factory that builds a MusicViewModel from the stored AppContainer when the requested class is
 * MusicViewModel or one of its supertypes; any other class throws IllegalArgumentException naming
 * that class.
 */
package app.library.actions;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import di.AppContainer;

public final class SearchViewModelFactory implements ViewModelProvider.Factory {
    public final AppContainer repository;

    public SearchViewModelFactory(AppContainer repo) {
        this.repository = repo;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        if (modelClass.isAssignableFrom(MusicViewModel.class)) {
            return new MusicViewModel(this.repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel: " + modelClass.getName());
    }
}
