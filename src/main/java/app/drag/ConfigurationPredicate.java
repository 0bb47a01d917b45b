/*
 * Gathers five one-argument functions in one Lambda class, picked by the kind field. Kind 0 takes
 * a Configuration and returns Unit, kind 1 always answers true and kind 2 always answers false.
 * Kind 3 tests a UiNode's semantics, and any other kind goes to FallbackLambdas.apply.
 */
package app.drag;

import android.content.res.Configuration;

import kotlin.Unit;
import focus.FocusTarget;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import keyinput.KeyInputEvent;
import node.UiNode;
import semantics.SemanticsConfig;
import semantics.SemanticsKey;
import semantics.SemanticsProps;

public final class ConfigurationPredicate extends Lambda implements Function1 {
  /**
   * The first constructor argument is the arity given to Lambda, so every shared instance takes
   * one argument and they differ only in kind.
   */
  public static final ConfigurationPredicate configurationChanged = new ConfigurationPredicate(1, 0);
  public static final ConfigurationPredicate alwaysTrue = new ConfigurationPredicate(1, 1);
  public static final ConfigurationPredicate alwaysFalse = new ConfigurationPredicate(1, 2);
  public static final ConfigurationPredicate hasSettingsFlag = new ConfigurationPredicate(1, 3);
  public static final ConfigurationPredicate defaultCase = new ConfigurationPredicate(1, 4);

  public final int kind;

  public ConfigurationPredicate(int arity, int kind) {
    super(arity);
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (kind) {
      // Cases 0 to 2 ignore the argument apart from the cast, which throws ClassCastException if
      // given the wrong type.
      case 0: {
        Configuration p1 = (Configuration) obj;
        return Unit.INSTANCE;
      }
      case 1: {
        FocusTarget p1 = (FocusTarget) obj;
        return true;
      }
      case 2: {
        KeyInputEvent p1 = (KeyInputEvent) obj;
        return false;
      }
      case 3: {
        SemanticsConfig stringValue;
        // Null semantics gives false, and true needs both mergingDescendants and
        // SemanticsProps.propertyKey present among the properties.
        if ((stringValue = ((UiNode) obj).getSemantics()) != null) {
          SemanticsKey key;
          if (stringValue.mergingDescendants && stringValue.properties.containsKey(key = SemanticsProps.propertyKey)) {
            return true;
          }
        }
        return false;
      }
      default:
        return FallbackLambdas.apply(obj);
    }
  }
}
