package unnamed;

public final class TextResources {

   static String[] autoLabels = new String[]{
      "Auto C\u1ea3m X\u00fac", "Auto H\u00e0nh \u0110\u1ed9ng", " "
   };

   /**
    * MimicChatAction reads entries 0 to 5 by position, so reordering them swaps menu labels and
    * notices.
    */
   static String[] chatMenuLabels = new String[]{
      "Nh\u00e1i :))", "B\u1eadt", "T\u1eaft", "Nh\u1eadp t\u00ean nick nh\u00e1i", "\u0110\u00e3 b\u1eadt ch\u1ee9c n\u0103ng nh\u00e1i chat", "\u0110\u00e3 t\u1eaft ch\u1ee9c n\u0103ng nh\u00e1i chat", ":"
   }; // chat Menu & Message

   static String[] dialogButtons = new String[]{
      "Xong", "OK", "H\u1ee7y", "H\u01b0\u1edbng d\u1eabn: M\u1ed7i l\u1eddi nh\u1eafn \u0111\u1ec3 \u1edf m\u1ed7i d\u00f2ng.", "NPC Sinh nh\u1eadt"
   };

   static String[] npcCodes = new String[]{
      "mr", "lr", "hr", "tr"
   };

   static String birthdayZoneName = "Khu Sinh nh\u1eadt";

   /**
    * These spare fields are never assigned here and stay null until something sets them.
    */
   static String[] spareMessages;
   static String[] spareLabels;

   static String spareCaption;
   static String spareText;
}
