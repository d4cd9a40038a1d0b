// Stand-in for the maker's share library web page content: puts the title and link on the session
// (the share intent carries no description or icon).
package com.elrara.libs.share.content;

import com.elrara.libs.share.ShareSession;

public class WebPageShare {

    public static void configure(ShareSession session, String title, String desc, String icon, String link) {
        session.setContent(title, link);
    }
}
