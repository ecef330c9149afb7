package net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer;

/**
 * 所有 Tst 的相关的接口标识。用于过滤特定的请求
 */
public interface BaseTstServer {
    //WARN：所有 TST 相关接口 都需要实现该接口
}
