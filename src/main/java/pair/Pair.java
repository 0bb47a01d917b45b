/*
 * Immutable pair of two values of any type, either of which may be null, with value-based equality
 * and hashing.
 */
package pair;

import java.util.Objects;

public final class Pair {
   public final Object first;
   public final Object second;

   public Pair(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      // True only for another Pair whose first and then second match by Objects.equals, so two
      // nulls count as equal, and second is compared only after first matches.
      var isPair = other instanceof Pair;
      var notEqual = false;
      if(!isPair) {
         return false;
      } else {
         Pair otherPair = (Pair)other;
         var matches = Objects.equals(otherPair.first, this.first);
         var result = notEqual;
         if(matches) {
            matches = Objects.equals(otherPair.second, this.second);
            result = notEqual;
            if(matches) {
               result = true;
            }
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      Object first = this.first;
      int firstHash = first == null ? 0 : first.hashCode();
      Object second = this.second;
      // XOR of both hashes with null as 0, so Pair(a, b) and Pair(b, a) hash alike and Pair(x, x)
      // hashes to 0.
      return (second != null ? second.hashCode() : 0) ^ firstHash;
   }

   @Override
   public final String toString() {
      // For example, Pair(1, null) prints as Pair{1 null}.
      return "Pair{" + this.first + " " + this.second + "}";
   }
}
