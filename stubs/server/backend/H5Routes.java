package backend;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The H5 pages under H5Host ({@code h5/#/<page>}): one page that routes by its hash and talks to the app through the
 * bridge the WebActivity installs as {@code toApp} (register its callback, getUserInfo, superapi, closeH5Page).
 */
class H5Routes {

    static final String PAGE = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>示例车服</title></head>\n"
            + "<body><h3 id=\"title\"></h3><div id=\"content\"></div><button onclick=\"call('closeH5Page', {})\">关闭</button>\n"
            + "<script>\n"
            + "var pending = {}, seq = 0;\n"
            + "function onApp(reply) { var done = pending[reply.id]; delete pending[reply.id]; if (done) done(reply.data); }\n"
            + "function call(name, data, done) { var id = name + (++seq); pending[id] = done; window.toApp[name](JSON.stringify({id: id, data: data})); }\n"
            + "call('register', {name: 'onApp'});\n"
            + "var page = location.hash.replace(/^#\\//, '');\n"
            + "document.getElementById('title').innerText = page;\n"
            + "call('getUserInfo', {}, function (user) {\n"
            + "  if (page.indexOf('membershipCard') !== 0 || !user) return;\n"
            + "  call('superapi', {url: 'superapi/canary/app/member/card/getInfo', data: {}}, function (reply) {\n"
            + "    document.getElementById('content').innerText = reply.info && reply.info.openMemberCard ? '会员卡已开通' : '开通会员卡，洗车保养享会员价';\n"
            + "  });\n"
            + "});\n"
            + "</script></body></html>\n";

    static void register(Backend backend) {
        backend.server.createContext("/h5/", exchange -> {
            byte[] bytes = PAGE.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }
}
