/*
 * Value describing one tab: its navigation route, label and icon, with equality, hashing and
 * toString built from all three. NavigateOrEraseAction reads route to decide where to go, and
 * TabItemContent renders icon and label.
 */
package app.library.actions;

import graphics.VectorIcon;
import helpers.Outlines;
import kotlin.jvm.internal.Intrinsics;

public final class TabItem {
    public final VectorIcon icon;
    public final String label;
    public final String route;

    public TabItem(String route, String label, VectorIcon icon) {
        this.route = route;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabItem)) {
            return false;
        }
        TabItem tabItem = (TabItem) other;
        return Intrinsics.areEqual(this.route, tabItem.route) && Intrinsics.areEqual(this.label, tabItem.label) && Intrinsics.areEqual(this.icon, tabItem.icon);
    }

    @Override
    public int hashCode() {
        // The route hash times 31 is mixed with label by Outlines.mixString and then the icon hash
        // is added; a null route or icon throws here.
        return this.icon.hashCode() + Outlines.mixString(this.route.hashCode() * 31, 31, this.label);
    }

    @Override
    public String toString() {
        return "TabItem(route=" + this.route + ", label=" + this.label + ", icon=" + this.icon + ")";
    }
}
