package ordering;


import app.localmusic.FolderUtils;
import app.localmusic.LocalFolder;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Comparator lambdas of the app, chosen by kind.
 * 1: local folders by FolderUtils.folderPriority of their label (Music, then Download(s), then the rest).
 */
public final class ComparisonLambda implements Comparator {
    public final int kind;

    public ComparisonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 1:
                return ComparisonsKt.compareValues(Integer.valueOf(FolderUtils.folderPriority(((LocalFolder) first).label)), Integer.valueOf(FolderUtils.folderPriority(((LocalFolder) second).label)));
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
