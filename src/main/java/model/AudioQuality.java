package model;

import java.util.List;

/**
 * Stream and download quality, persisted by name. The order matters: ordinal 0 picks the highest
 * bitrate, 1 the one nearest 128 kbps, 2 the lowest.
 */
public enum AudioQuality {
    HIGH("High", "Best available bitrate"),
    MEDIUM("Medium", "About 128 kbps"),
    LOW("Low", "Lowest bitrate, saves data");

    public static final List<AudioQuality> entries = List.of(values());

    public final String label;
    public final String description;

    AudioQuality(String label, String description) {
        this.label = label;
        this.description = description;
    }
}
