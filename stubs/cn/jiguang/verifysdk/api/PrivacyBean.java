/*
 * Stand-in for JVerification's cn.jiguang.verifysdk.api.PrivacyBean. This is a stand-in, not the
 * library: one privacy document (name, address, separator) for the sign-in page.
 */
package cn.jiguang.verifysdk.api;

public class PrivacyBean {
    private final String name;
    private final String url;
    private final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
