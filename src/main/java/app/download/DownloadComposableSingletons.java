package app.download;

/** The trailing slot of a playlist page row: the drag handle. */
public abstract class DownloadComposableSingletons {
    public static final T.a_2 trackRowContent = QueueSingletons.dragHandleIcon;
}
