package androidx.lifecycle;

/** Stand-in: lifecycle-viewmodel's ViewModelKt under an obfuscated name; k is viewModelScope. */
public final class Q_2
{
    private Q_2()
    {
    }

    public static kotlinx.coroutines.CoroutineScope k(ViewModel viewModel)
    {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
