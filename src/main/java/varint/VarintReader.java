/*
 * Decodes variable-length integers whose size is set by the highest set bit of the first byte:
 * 1xxxxxxx means one byte, 01xxxxxx two, down to 00000001 for eight. read takes the first byte,
 * derives the length, reads the rest into an 8-byte buffer and joins it with assemble.
 */
package varint;

import input.ByteInput;

public final class VarintReader {
   public static final long[] lengthMasks;
   public final byte[] buffer = new byte[8];
   public int length;
   public int state;

   // Joins the first length bytes into one value, optionally clearing the length marker bit.
   public static long assemble(int length, boolean removeLengthMask, byte[] bytes) {
      long value = bytes[0] & 0xffL;
      if(removeLengthMask) {
         // For length 2 with bytes 0x41 0x02, clearing 0x40 leaves 0x01, then 0x01 << 8 | 0x02 =
         // 258; keeping the mask gives 0x4102 = 16642.
         value &= ~lengthMasks[length - 1];
      }

      for(int i = 1; i < length; ++i) {
         value = value << 8 | bytes[i] & 0xffL;
      }

      return value;
   }

   // Returns the varint length encoded in the first byte, or -1 if no marker bit is set.
   public static int lengthFromFirstByte(int firstByte) {
      // Masks are tried from 0x80 downward, so 0x40 gives 2, 0x01 gives 8, and 0x00 gives -1.
      for(int i = 0; i < 8; ++i) {
         if((lengthMasks[i] & (long)firstByte) != 0L) {
            return i + 1;
         }
      }

      return -1;
   }

   public final long read(ByteInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) {
      byte[] buffer = this.buffer;
      if(this.state == 0) {
         if(!input.read(buffer, 0, 1, allowEndOfInput)) {
            return -1L;
         }

         int parsedLength = lengthFromFirstByte(buffer[0] & 255);
         this.length = parsedLength;
         if(parsedLength == -1) {
            throw new IllegalStateException("No valid varint length mask found");
         }

         this.state = 1;
      }

      int length = this.length;
      if(length > maximumAllowedLength) {
         this.state = 0;
         // The first byte stays consumed, and the reset state makes the next call start on a new
         // first byte.
         return -2L;
      } else {
         if(length != 1) {
            // If this read throws, state stays 1, so the next call reuses the saved length and
            // first byte.
            input.read(buffer, 1, length - 1, false);
         }

         this.state = 0;
         return assemble(this.length, removeLengthMask, buffer);
      }
   }

   static {
      long[] masks = new long[]{128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};
      lengthMasks = masks;
   }
}
