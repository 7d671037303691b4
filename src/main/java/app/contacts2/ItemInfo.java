/*
 * Immutable value of two ints and two longs, compared and hashed field by field.
 */
package app.contacts2;

public final class ItemInfo {
   public final int itemBgColor;
   public final int tickColor;
   public final long cbTickPlayTime;
   public final long cbBgPlayTime;

   public ItemInfo(int itemBgColor, int tickColor, long cbTickPlayTime, long cbBgPlayTime) {
      this.itemBgColor = itemBgColor;
      this.tickColor = tickColor;
      this.cbTickPlayTime = cbTickPlayTime;
      this.cbBgPlayTime = cbBgPlayTime;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ItemInfo)) {
         return false;
      } else {
         ItemInfo info = (ItemInfo)other;
         int otherBgColor = info.itemBgColor;
         if (this.itemBgColor != otherBgColor) {
            return false;
         } else if (this.tickColor != info.tickColor) {
            return false;
         } else if (this.cbTickPlayTime != info.cbTickPlayTime) {
            return false;
         } else {
            return this.cbBgPlayTime == info.cbBgPlayTime;
         }
      }
   }

   public int hashCode() {
      int bgColor = this.itemBgColor;
      int tick = this.tickColor;
      long time = this.cbTickPlayTime;
      // Folds the 64-bit time into an int by XOR-ing its high and low halves, as Long.hashCode
      // does. Example: 0x0000000100000002 gives 1 ^ 2 = 3.
      int tickTimeHash = (int)(time ^ time >>> 32);
      time = this.cbBgPlayTime;
      // Combines the two ints and the two folded times with multiplier 31, in declaration order.
      return (((bgColor * 31 + tick) * 31 + tickTimeHash) * 31) + (int)(time ^ time >>> 32);
   }

   public String toString() {
      return "ItemInfo(itemBgColor=" + this.itemBgColor + ", tickColor=" + this.tickColor + ", cbTickPlayTime=" + this.cbTickPlayTime + ", cbBgPlayTime=" + this.cbBgPlayTime + ")";
   }
}
