/*
 * Declares no requests; it only carries server value 4.
 */
package net.dorvenor.yourbaytst.common.utils.netRequest.server;

import com.dalrelor.commonLib.common.utils.netRequest.annotation.NetServerBaseUrl;

@NetServerBaseUrl("4")
public interface PayCenterServer {
}
