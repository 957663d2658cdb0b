package stubs.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's image hosts and web pages: every picture path under /static/ of the shop hosts and
 * every path of cdn.images.example and cdn.coupon-assets.example answers a small PNG of one plain colour (picked
 * from the path), or the picture uploaded there; http://www.paysite.example/ serves the privacy and service pages.
 */
final class FilesApi {
    private static final Color[] COLOURS = {new Color(0x4f9dff), new Color(0x6dc3b1), new Color(0xf5a623),
        new Color(0xe84118), new Color(0x9c88ff), new Color(0x7f8fa6), new Color(0x44bd32), new Color(0xfbc531)};
    private static final Map<Color, byte[]> PNGS = new ConcurrentHashMap<>();

    private FilesApi() {
    }

    static void register() {
        StubServers.Route image = req -> {
            byte[] uploaded = ShopApi.UPLOADS.get(req.path);
            return uploaded != null ? uploaded : png(COLOURS[Math.floorMod(req.path.hashCode(), COLOURS.length)]);
        };
        StubServers.route("/static/*", image);
        StubServers.route("cdn.images.example/*", image);
        StubServers.route("cdn.coupon-assets.example/*", image);
        StubServers.route("www.paysite.example/privacy.html", req -> page("隐私政策",
                "我们只收集提供服务所需的信息：手机号用于登录，收货地址用于配送，位置用于查找附近的充电站。"
                + "这些信息不会出售给第三方。您可以随时联系客服查询或删除您的信息。"));
        StubServers.route("www.paysite.example/agreement.html", req -> page("服务协议",
                "使用本应用即表示您同意按页面所示价格支付商品、充电和服务费用，并遵守充电站的安全规定。"
                + "余额可用于本应用内的消费，充值后不可提现。"));
    }

    private static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>"
                + title + "</h2><p>" + text + "</p></body></html>";
    }

    private static byte[] png(Color colour) {
        return PNGS.computeIfAbsent(colour, c -> {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(c);
            g.fillRect(0, 0, 96, 96);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }
}
