// Stand-in for com.cylara.utils.HostnameVerifier, missing from the cloud-phone streaming/media SDK (com.cylara): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.cylara.utils;

public class HostnameVerifier {
}
