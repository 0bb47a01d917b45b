/*
 * Supplies twenty-six fixed Compose content lambdas for library, download and settings screens
 * through one Function3 class. Each public static instance carries an index, and invoke switches
 * on that index to cast its three arguments and call the matching private function. Each function
 * checks its receiver scope for null. It then either calls composer.P() when (changed & 17) equals
 * 16 and composer.B() returns true, or it emits its content: section headers, button labels with
 * or without icons, a spacer, an empty-state message, a boxed child or a settings text block.
 * Three of the functions build vector icons on first use and keep them in static fields of other
 * classes, so later compositions reuse them.
 */
package app.download;

import I.M2_2;
import I.Q_2;
import I.R2_2;
import I.S2_2;
import I.T_2;
import I.h1_2;
import I.q0_2;

import L.p_2;
import components.Sections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Composable content lambdas; the instance's index picks which one runs.
public final class LibraryComposables implements Function3 {
  /**
   * Indices 0 to 25 each map to one case of invoke. The only instance state is the final
   * lambdaIndex, so each shared static instance can be passed from any number of call sites.
   */
  public static final LibraryComposables jumpBackInItem = new LibraryComposables(0);
  public static final LibraryComposables likedSongsItem = new LibraryComposables(1);
  public static final LibraryComposables contentColumn = new LibraryComposables(2);
  public static final LibraryComposables noResultsItem = new LibraryComposables(3);
  public static final LibraryComposables newButton = new LibraryComposables(4);
  public static final LibraryComposables inProgressItem = new LibraryComposables(5);
  public static final LibraryComposables failedItem = new LibraryComposables(6);
  public static final LibraryComposables retryButton = new LibraryComposables(7);
  public static final LibraryComposables clearButton = new LibraryComposables(8);
  public static final LibraryComposables deleteButton = new LibraryComposables(9);
  public static final LibraryComposables cancelButton = new LibraryComposables(10);
  public static final LibraryComposables createPlaylistButton = new LibraryComposables(11);
  public static final LibraryComposables queueButton = new LibraryComposables(12);
  public static final LibraryComposables removeButton = new LibraryComposables(13);
  public static final LibraryComposables spacerItem = new LibraryComposables(14);
  public static final LibraryComposables deleteDialogButton = new LibraryComposables(15);
  public static final LibraryComposables cancelDialogButton = new LibraryComposables(16);
  /**
   * Set once by the constructor and read only by the switch in invoke. It is an instance field, so
   * its place among the static fields does not affect the order of static initialization.
   */
  public final int lambdaIndex;
  /**
   * Indices 17 to 25 continue after the instance field. The switch in invoke must keep these same
   * numbers, or an instance would render another function's content.
   */
  public static final LibraryComposables playAllButton = new LibraryComposables(17);
  public static final LibraryComposables shuffleButton = new LibraryComposables(18);
  public static final LibraryComposables downloadButton = new LibraryComposables(19);
  public static final LibraryComposables addFromDeviceButton = new LibraryComposables(20);
  public static final LibraryComposables clearHistoryButton = new LibraryComposables(21);
  public static final LibraryComposables eraseAllDataButton = new LibraryComposables(22);
  public static final LibraryComposables settingsCardItem = new LibraryComposables(23);
  public static final LibraryComposables eraseButton = new LibraryComposables(24);
  public static final LibraryComposables cancelTextButton = new LibraryComposables(25);

  /**
   * Accepts any int without a range check. An index outside 0 to 24 reaches the default branch of
   * invoke and renders the Cancel label of cancelTextButtonContent, so a new instance with an
   * unused index silently gets that content.
   */
  public LibraryComposables(int i) {
    this.lambdaIndex = i;
  }

  /**
   * Header content for an item scope. It passes the title, a modifier from a_2.k(X.n_2.a, 20,
   * 0.0F, 2) and the trailing ints 54 and 4 to Sections.sectionHeader.
   */
  private static final Unit jumpBackInHeader(v.c_2 scope, p_2 composer, int changed) {
    // The Kotlin runtime throws here when scope is null, before the composer is read.
    Intrinsics.checkNotNullParameter(scope, "$this$item");
    // Skip when nothing changed and the composer allows skipping.
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      Sections.sectionHeader("Jump back in", androidx.compose.foundation.layout.a_2.k(X.n_2.a, 20, 0.0F, 2), null, composer, 54, 4);
    }
    return Unit.INSTANCE;
  }

  /**
   * Same call as jumpBackInHeader except for the title. The modifier and the trailing ints are
   * identical.
   */
  private static final Unit likedSongsHeader(v.c_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$item");
    // Trace of the check: changed = 16 gives 16 & 17 = 16, so composer.B() decides the branch.
    // changed = 17 gives 17 and changed = 0 gives 0, so the header is emitted without calling B()
    // at all.
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      Sections.sectionHeader("Liked songs", androidx.compose.foundation.layout.a_2.k(X.n_2.a, 20, 0.0F, 2), null, composer, 54, 4);
    }
    return Unit.INSTANCE;
  }

  /**
   * Emits one box whose modifier comes from a_2.i(c_2.a, 32) and whose measure policy comes from
   * u.q_2.e(X.b_2.n, false). It then places a single h1_2.a child inside the box.
   */
  private static final Unit loadingBox(v.c_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$item");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      // Box with a single child, emitted inline.
      X.q_2 modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a, 32);
      t0.H_2 measurePolicy = u.q_2.e(X.b_2.n, false);
      // The hash is read from composer.P before composer.Y() runs, and it is compared against
      // composer.K() further down.
      int compositeKeyHash = composer.P;
      L.l0_2 localMap = composer.m();
      // materialized is computed here from the composer and the modifier. It is written to the
      // node only after the measure policy, local map and hash steps.
      X.q_2 materialized = X.a_2.d(composer, modifier);
      v0.j_2.h.getClass();
      v0.n_2 factory = v0.i_2.b;
      // composer.Y() comes before the branch. When composer.O is true, the factory goes to
      // composer.l; otherwise composer.h0() is called. The setter calls below follow in both
      // cases.
      composer.Y();
      if (composer.O) {
        composer.l(factory);
      } else {
        composer.h0();
      }
      // The L.d_2.T writes pair v0.i_2 keys with values: e takes the measure policy, d takes the
      // local map, and c later takes the materialized modifier.
      L.d_2.T(composer, v0.i_2.e, measurePolicy);
      L.d_2.T(composer, v0.i_2.d, localMap);
      v0.h_2 setCompositeKeyHash = v0.i_2.f;
      // The hash step runs only when composer.O is true or composer.K() differs from
      // compositeKeyHash. For example, with O false and a stored value equal to the hash, m.p_2.n
      // is skipped entirely.
      if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
        m.p_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
      }
      L.d_2.T(composer, v0.i_2.c, materialized);
      // The only child. It comes after the write of the c key and before composer.p(true), and
      // passes null, zeros and 31 as its last int.
      h1_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
      composer.p(true);
    }
    return Unit.INSTANCE;
  }

  /**
   * Empty-state content, emitted through Sections.emptyMessage with a null second argument and the
   * trailing ints 6 and 2.
   */
  private static final Unit noResultsMessage(v.c_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$item");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      Sections.emptyMessage("No results right now. Try a different mood.", null, composer, 6, 2);
    }
    return Unit.INSTANCE;
  }

  /**
   * Content for a filled tonal button: an icon from L3.D_2.u() with a c_2.k(..., 18) modifier, a
   * spacer from c_2.o(..., 6), then the New label.
   */
  private static final Unit newButtonContent(u.U_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$FilledTonalButton");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      q0_2.a(L3.D_2.u(), null, androidx.compose.foundation.layout.c_2.k(X.n_2.a, 18), 0L, composer, 432, 8);
      u.e_2.a(composer, androidx.compose.foundation.layout.c_2.o(X.n_2.a, 6));
      // The text call passes the label followed by 6, 0 and 131070 as trailing ints. The plain
      // labels in this class share this exact tail, while queueContent and settingsCardContent
      // pass a style and use 65534 or 65530.
      M2_2.b("New", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
    return Unit.INSTANCE;
  }

  /**
   * Unlike the first two headers, this passes no modifier, and its trailing ints are 6 and 6.
   */
  private static final Unit inProgressHeader(v.c_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$item");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      Sections.sectionHeader("In progress", null, null, composer, 6, 6);
    }
    return Unit.INSTANCE;
  }

  /**
   * Same call shape as inProgressHeader, with the Failed title.
   */
  private static final Unit failedHeader(v.c_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$item");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      Sections.sectionHeader("Failed", null, null, composer, 6, 6);
    }
    return Unit.INSTANCE;
  }

  /**
   * Label-only content for a TextButton scope. The text call and its trailing ints match the other
   * plain labels.
   */
  private static final Unit retryText(u.U_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      M2_2.b("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
    return Unit.INSTANCE;
  }

  /**
   * Label-only content with the Clear text.
   */
  private static final Unit clearText(u.U_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      M2_2.b("Clear", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
    return Unit.INSTANCE;
  }

  /**
   * deleteText and deleteDialogText emit identical content under the separate indices 9 and 15, so
   * either one can change without affecting the other.
   */
  private static final Unit deleteText(u.U_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      M2_2.b("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
    return Unit.INSTANCE;
  }

  /**
   * One of three identical Cancel labels, at indices 10, 16 and 25. Editing one leaves the others
   * as they are.
   */
  private static final Unit cancelText(u.U_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      M2_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
    return Unit.INSTANCE;
  }

  /**
   * Same layout as newButtonContent, but the icon call passes null for the size modifier with the
   * ints 48 and 12, and the label reads Create playlist.
   */
  private static final Unit createPlaylistContent(u.U_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$FilledTonalButton");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      q0_2.a(L3.D_2.u(), null, null, 0L, composer, 48, 12);
      u.e_2.a(composer, androidx.compose.foundation.layout.c_2.o(X.n_2.a, 6));
      M2_2.b("Create playlist", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
    return Unit.INSTANCE;
  }

  /**
   * Unlike the plain labels, this draws a cached icon with a content description and a 20 size.
   * The icon is tinted with the s color read from composer.k(T_2.a), and the label takes its style
   * from composer.k(S2_2.a).l.
   */
  private static final Unit queueContent(u.U_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      // Reads the static cache K2.w_2.c. A null value sends control through the one-time build
      // below; a non-null value skips straight to drawing.
      k0.e_2 icon = K2.w_2.c;
      // Build the icon once and cache it.
      if (icon == null) {
        final int defaultColor = k0.y_2.a;
        final e0.Q_2 fill = new e0.Q_2(e0.t_2.b);
        // The fixed coordinate calls that follow feed pathBuilder and depend on no state. Editing
        // them changes only the drawn shape.
        E1.c_2 pathBuilder = new E1.c_2(3);
        pathBuilder.q(14.0F, 6.0F);
        pathBuilder.o(4.0F, 6.0F);
        pathBuilder.k(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
        pathBuilder.r(0.45F, 1.0F, 1.0F, 1.0F);
        pathBuilder.n(10.0F);
        pathBuilder.k(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        pathBuilder.r(-0.45F, -1.0F, -1.0F, -1.0F);
        pathBuilder.i();
        pathBuilder.q(14.0F, 10.0F);
        pathBuilder.o(4.0F, 10.0F);
        pathBuilder.k(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
        pathBuilder.r(0.45F, 1.0F, 1.0F, 1.0F);
        pathBuilder.n(10.0F);
        pathBuilder.k(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        pathBuilder.r(-0.45F, -1.0F, -1.0F, -1.0F);
        pathBuilder.i();
        pathBuilder.q(4.0F, 16.0F);
        pathBuilder.n(6.0F);
        pathBuilder.k(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        pathBuilder.r(-0.45F, -1.0F, -1.0F, -1.0F);
        pathBuilder.o(4.0F, 14.0F);
        pathBuilder.k(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
        pathBuilder.r(0.45F, 1.0F, 1.0F, 1.0F);
        pathBuilder.i();
        pathBuilder.q(19.0F, 6.0F);
        pathBuilder.k(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        pathBuilder.u(6.18F);
        pathBuilder.k(-0.31F, -0.11F, -0.65F, -0.18F, -1.0F, -0.18F);
        pathBuilder.k(-1.84F, 0.0F, -3.28F, 1.64F, -2.95F, 3.54F);
        pathBuilder.k(0.21F, 1.21F, 1.2F, 2.2F, 2.41F, 2.41F);
        pathBuilder.k(1.9F, 0.33F, 3.54F, -1.11F, 3.54F, -2.95F);
        pathBuilder.o(19.0F, 8.0F);
        pathBuilder.n(2.0F);
        pathBuilder.k(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        pathBuilder.r(-0.45F, -1.0F, -1.0F, -1.0F);
        pathBuilder.n(-2.0F);
        pathBuilder.i();
        // The builder takes the name string, then the path from pathBuilder.j together with the
        // fill, and builder.b() produces the icon.
        k0.d_2 builder = new k0.d_2("Rounded.QueueMusic");
        k0.d_2.a(builder, pathBuilder.j, fill);
        icon = builder.b();
        // Storing the icon in this static field makes later calls skip the build. Any other code
        // that reads K2.w_2.c gets the same object.
        K2.w_2.c = icon;
      }
      // The tint is read on each composition rather than stored with the cached icon, so it tracks
      // the current value of T_2.a.
      long iconColor = ((Q_2) composer.k(T_2.a)).s;
      q0_2.a(icon, "Queue", androidx.compose.foundation.layout.c_2.k(X.n_2.a, 20), iconColor, composer, 432, 0);
      u.e_2.a(composer, androidx.compose.foundation.layout.c_2.o(X.n_2.a, 6));
      // Passes a style from the l field of S2_2.a and ends with 65534 instead of 131070.
      M2_2.b("Queue", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((R2_2) composer.k(S2_2.a)).l, composer, 6, 0, 65534);
    }
    return Unit.INSTANCE;
  }

  /**
   * Label-only content with the Remove text.
   */
  private static final Unit removeText(u.U_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      M2_2.b("Remove", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
    return Unit.INSTANCE;
  }

  /**
   * Item content that emits only a spacer, whose modifier is c_2.e(X.n_2.a, 16).
   */
  private static final Unit bottomSpacer(v.c_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$item");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      u.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(X.n_2.a, 16));
    }
    return Unit.INSTANCE;
  }

  /**
   * Identical to deleteText; it is kept under its own index, 15.
   */
  private static final Unit deleteDialogText(u.U_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      M2_2.b("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
    return Unit.INSTANCE;
  }

  /**
   * Identical to cancelText and cancelTextButtonContent; it is kept under its own index, 16.
   */
  private static final Unit cancelDialogText(u.U_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      M2_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
    return Unit.INSTANCE;
  }

  /**
   * Content for a plain Button scope: an icon from G4.g_2.B() at size 18, a spacer of 4 instead of
   * 6, then the Play all label.
   */
  private static final Unit playAllContent(u.U_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$Button");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      q0_2.a(G4.g_2.B(), null, androidx.compose.foundation.layout.c_2.k(X.n_2.a, 18), 0L, composer, 432, 8);
      u.e_2.a(composer, androidx.compose.foundation.layout.c_2.o(X.n_2.a, 4));
      M2_2.b("Play all", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
    return Unit.INSTANCE;
  }

  /**
   * Uses the same cache-then-draw steps as queueContent. Here the cache field is L3.D_2.c, the
   * icon has no tint or description, and the spacer is 4.
   */
  private static final Unit shuffleContent(u.U_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$FilledTonalButton");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      // A null value in L3.D_2.c triggers the one-time build. After that the stored icon is
      // reused.
      k0.e_2 icon = L3.D_2.c;
      // Build the icon once and cache it.
      if (icon == null) {
        final int defaultColor = k0.y_2.a;
        final e0.Q_2 fill = new e0.Q_2(e0.t_2.b);
        E1.c_2 pathBuilder = new E1.c_2(3);
        pathBuilder.q(10.59F, 9.17F);
        pathBuilder.o(6.12F, 4.7F);
        pathBuilder.k(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        pathBuilder.k(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        pathBuilder.p(4.46F, 4.46F);
        pathBuilder.p(1.42F, -1.4F);
        pathBuilder.i();
        pathBuilder.q(15.35F, 4.85F);
        pathBuilder.p(1.19F, 1.19F);
        pathBuilder.o(4.7F, 17.88F);
        pathBuilder.k(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        pathBuilder.k(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        pathBuilder.o(17.96F, 7.46F);
        pathBuilder.p(1.19F, 1.19F);
        pathBuilder.k(0.31F, 0.31F, 0.85F, 0.09F, 0.85F, -0.36F);
        pathBuilder.o(20.0F, 4.5F);
        pathBuilder.k(0.0F, -0.28F, -0.22F, -0.5F, -0.5F, -0.5F);
        pathBuilder.n(-3.79F);
        pathBuilder.k(-0.45F, 0.0F, -0.67F, 0.54F, -0.36F, 0.85F);
        pathBuilder.i();
        pathBuilder.q(14.83F, 13.41F);
        pathBuilder.p(-1.41F, 1.41F);
        pathBuilder.p(3.13F, 3.13F);
        pathBuilder.p(-1.2F, 1.2F);
        pathBuilder.k(-0.31F, 0.31F, -0.09F, 0.85F, 0.36F, 0.85F);
        pathBuilder.n(3.79F);
        pathBuilder.k(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
        pathBuilder.u(-3.79F);
        pathBuilder.k(0.0F, -0.45F, -0.54F, -0.67F, -0.85F, -0.35F);
        pathBuilder.p(-1.19F, 1.19F);
        pathBuilder.p(-3.13F, -3.14F);
        pathBuilder.i();
        // The name string labels the icon. The path and the fill are added in the same way as for
        // the queue icon.
        k0.d_2 builder = new k0.d_2("Rounded.Shuffle");
        k0.d_2.a(builder, pathBuilder.j, fill);
        icon = builder.b();
        // This static lives on L3.D_2, the same class whose u() supplies the icons of
        // newButtonContent and createPlaylistContent.
        L3.D_2.c = icon;
      }
      q0_2.a(icon, null, androidx.compose.foundation.layout.c_2.k(X.n_2.a, 18), 0L, composer, 432, 8);
      u.e_2.a(composer, androidx.compose.foundation.layout.c_2.o(X.n_2.a, 4));
      M2_2.b("Shuffle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
    return Unit.INSTANCE;
  }

  /**
   * Icon from J2.E_2.w() at size 18, a spacer of 4, then the Download label.
   */
  private static final Unit downloadContent(u.U_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$FilledTonalButton");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      q0_2.a(J2.E_2.w(), null, androidx.compose.foundation.layout.c_2.k(X.n_2.a, 18), 0L, composer, 432, 8);
      u.e_2.a(composer, androidx.compose.foundation.layout.c_2.o(X.n_2.a, 4));
      M2_2.b("Download", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
    return Unit.INSTANCE;
  }

  /**
   * Uses the same cache-then-draw steps, with the cache in a4.a_2.b and a spacer of 6.
   */
  private static final Unit addFromDeviceContent(u.U_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$FilledTonalButton");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      // A null value in a4.a_2.b triggers the build below. Later calls reuse the stored icon.
      k0.e_2 icon = a4.a_2.b;
      // Build the icon once and cache it.
      if (icon == null) {
        final int defaultColor = k0.y_2.a;
        final e0.Q_2 fill = new e0.Q_2(e0.t_2.b);
        E1.c_2 pathBuilder = new E1.c_2(3);
        pathBuilder.q(20.0F, 6.0F);
        pathBuilder.n(-8.0F);
        pathBuilder.p(-1.41F, -1.41F);
        pathBuilder.j(10.21F, 4.21F, 9.7F, 4.0F, 9.17F, 4.0F);
        pathBuilder.o(4.0F, 4.0F);
        pathBuilder.k(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
        pathBuilder.o(2.0F, 18.0F);
        pathBuilder.k(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder.n(16.0F);
        pathBuilder.k(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        pathBuilder.o(22.0F, 8.0F);
        pathBuilder.k(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        pathBuilder.i();
        pathBuilder.q(19.0F, 18.0F);
        pathBuilder.o(5.0F, 18.0F);
        pathBuilder.k(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
        pathBuilder.o(4.0F, 9.0F);
        pathBuilder.k(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
        pathBuilder.n(14.0F);
        pathBuilder.k(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
        pathBuilder.u(8.0F);
        pathBuilder.k(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
        pathBuilder.i();
        k0.d_2 builder = new k0.d_2("Rounded.FolderOpen");
        k0.d_2.a(builder, pathBuilder.j, fill);
        icon = builder.b();
        // Caching here means the path calls above run at most once while the field stays set.
        a4.a_2.b = icon;
      }
      q0_2.a(icon, null, androidx.compose.foundation.layout.c_2.k(X.n_2.a, 18), 0L, composer, 432, 8);
      u.e_2.a(composer, androidx.compose.foundation.layout.c_2.o(X.n_2.a, 6));
      M2_2.b("Add from device", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
    return Unit.INSTANCE;
  }

  /**
   * Label-only content with the Clear recent history text.
   */
  private static final Unit clearHistoryText(u.U_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      M2_2.b("Clear recent history", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
    return Unit.INSTANCE;
  }

  /**
   * Label-only content with the Erase all app data text.
   */
  private static final Unit eraseAllDataText(u.U_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      M2_2.b("Erase all app data", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
    return Unit.INSTANCE;
  }

  /**
   * The only function whose receiver is a u.w_2, checked under the name $this$SettingsCard. It
   * emits a title, a secondary line, a spacer from c_2.e(..., 8) and a longer notice, in that
   * order.
   */
  private static final Unit settingsCardContent(u.w_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$SettingsCard");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      // The title passes 0 where the other text calls pass 6, and it ends with 65534. The two
      // texts after it pass the s color from T_2.a with style l, and end with 65530.
      M2_2.b("WelmeVel 0.8.4", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((R2_2) composer.k(S2_2.a)).j, composer, 0, 0, 65534);
      M2_2.b("Sideloaded, open-source build. GPL-3.0.", null, ((Q_2) composer.k(T_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((R2_2) composer.k(S2_2.a)).l, composer, 6, 0, 65530);
      u.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(X.n_2.a, 8));
      M2_2.b("Audio is streamed and downloaded from YouTube. Downloads are for personal use only. Respect copyright and YouTube's Terms of Service.", null, ((Q_2) composer.k(T_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((R2_2) composer.k(S2_2.a)).l, composer, 6, 0, 65530);
    }
    return Unit.INSTANCE;
  }

  /**
   * Label-only content with the Erase text.
   */
  private static final Unit eraseText(u.U_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      M2_2.b("Erase", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
    return Unit.INSTANCE;
  }

  /**
   * Reached through the default branch of invoke, so it also serves any index outside 0 to 24.
   */
  private static final Unit cancelTextButtonContent(u.U_2 scope, p_2 composer, int changed) {
    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
    if ((changed & 17) == 16 && composer.B()) {
      composer.P();
    } else {
      M2_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
    return Unit.INSTANCE;
  }

  /**
   * Casts and dispatches: receiver to the scope type of the chosen function, composerArg to p_2,
   * and changedArg through Number.intValue(). A receiver of the wrong type throws
   * ClassCastException, and a null changedArg throws NullPointerException at intValue().
   */
  @Override
  public Object invoke(Object receiver, Object composerArg, Object changedArg) {
    // Example: shuffleButton has index 18, so case 18 casts the receiver to u.U_2 and runs
    // shuffleContent. The case numbers must match the indices of the static fields.
    switch (this.lambdaIndex) {
      case 0: return jumpBackInHeader((v.c_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      case 1: return likedSongsHeader((v.c_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      case 2: return loadingBox((v.c_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      case 3: return noResultsMessage((v.c_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      case 4: return newButtonContent((u.U_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      case 5: return inProgressHeader((v.c_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      case 6: return failedHeader((v.c_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      case 7: return retryText((u.U_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      case 8: return clearText((u.U_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      case 9: return deleteText((u.U_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      case 10: return cancelText((u.U_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      case 11: return createPlaylistContent((u.U_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      case 12: return queueContent((u.U_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      case 13: return removeText((u.U_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      case 14: return bottomSpacer((v.c_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      case 15: return deleteDialogText((u.U_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      case 16: return cancelDialogText((u.U_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      case 17: return playAllContent((u.U_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      case 18: return shuffleContent((u.U_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      case 19: return downloadContent((u.U_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      case 20: return addFromDeviceContent((u.U_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      case 21: return clearHistoryText((u.U_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      case 22: return eraseAllDataText((u.U_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      // Index 23 is the only case that casts to u.w_2. Passing a button scope here throws
      // ClassCastException.
      case 23: return settingsCardContent((u.w_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      case 24: return eraseText((u.U_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
      // Index 25 and any value outside 0 to 24, negatives included, land here.
      default: return cancelTextButtonContent((u.U_2) receiver, (p_2) composerArg, ((Number) changedArg).intValue());
    }
  }
}
