package unnamed;

public class ShopStrings {

    public static String errorMessage = "Có lỗi xảy ra";
   /**
    * shopMenuLabels and shopTooltips are parallel arrays. Entry i of each describes the same shop
    * action, so both must keep eleven entries in the same order.
    */
   public static String[] shopMenuLabels = new String[]{
       "Mua K.C.X (xu)", "Mua N.H.B (xu)", "Mua K.C.X (lượng)", "Mua N.H.B (lượng)", "Mua K.C.H.V (lượng)", "Mua K.C.T (lượng)", "Ghép K.C.H.V", "Ghép K.C.T", "Đổi N.H.B", "Bán K.C.X", "Bán N.H.B"
   };

   public static String[] shopTooltips = new String[]{
       "mua Kim Cương Xanh bằng Xu", "mua Ngọc Huyền Bí bằng Xu", "mua Kim Cương Xanh bằng Lượng", "mua Ngọc Huyền Bí bằng Lượng", "mua Kim Cương Hy Vọng bằng Lượng", "mua Kim Cương Tím bằng Lượng", "ghép Kim Cương Hy Vọng", "ghép Kim Cương Tím", "đổi Ngọc Huyền Bí", "bán Kim Cương Xanh", "bán Ngọc Huyền Bí"
   };

   public static String[] autoSellLabels = new String[]{
       "Auto Bán Kim Cương"
   };
}
