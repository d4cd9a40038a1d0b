// Stand-in for the maker's share library web page content: puts title, description, icon path and
// link on the session.
package com.elrara.libs.share.content;

import com.elrara.libs.share.ShareSession;

public class WebPageShare {

    public static void configure(ShareSession session, String title, String desc, String icon, String link) {
        session.setContent(title, desc, icon, link);
    }
}
