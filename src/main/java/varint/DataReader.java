/*
 * Holds reusable decoding state: an 8-byte scratch buffer, a queue, a VarintReader and several
 * position fields; readLong fills the scratch buffer from a ByteInput and folds it into one
 * number.
 */
package varint;

import events.DragEventWrapper;

import input.ByteInput;

import java.util.ArrayDeque;

public final class DataReader {
   public final byte[] scratch = new byte[8];
   public final ArrayDeque pendingQueue = new ArrayDeque();
   public final VarintReader varintReader = new VarintReader();
   public DragEventWrapper format;
   public long lastValue;
   public int bufferLimit;
   public int bufferPosition;

   // Reads the given number of bytes as a big-endian unsigned value.
   public final long readLong(ByteInput input, int length) {
      input.read(this.scratch, 0, length, false);
      long value = 0L;

      // Each step shifts left by 8 and ORs in the next byte as unsigned, so 0x01 0x02 gives 258;
      // length must not exceed 8, the scratch size.
      for(int i = 0; i < length; ++i) {
         long shifted = value << 8;
         byte current = this.scratch[i];
         value = (long)(current & 255) | shifted;
      }

      return value;
   }
}
