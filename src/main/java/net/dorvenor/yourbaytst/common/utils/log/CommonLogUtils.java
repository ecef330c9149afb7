/*
 * Sends logs to two server endpoints. uploadLogToV5 posts a type, title and message through
 * TstServer. uploadEventLog takes a BaseLogBean, built by chaining of and the setters, and posts
 * its event and twenty parameter slots through NToolServer. Each call subscribes a fresh
 * EmptyNetBaseRespNetObserverImpl with setShowErrorMsg(false), and neither method returns anything
 * to its caller.
 */
package net.dorvenor.yourbaytst.common.utils.log;

import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;

import java.util.Objects;

import net.dorvenor.yourbaytst.common.utils.netRequest.EmptyNetBaseRespNetObserverImpl;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.NToolServer;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;

public class CommonLogUtils {

    /**
     * 提交日志到V5
     *
     * @param logType   日志类型
     * @param LogAction 日志标题
     * @param logMsg    日志消息
     */
    public static void uploadLogToV5(int logType, String LogAction, String logMsg) {
        // The request is built from the TstServer instance that NetUtils supplies and passed
        // through the shared NetUtils transformer. The method is void, so any result or error is
        // seen only by the observer.
        NetUtils.getServerInstance(TstServer.class).commonUploadAction(logType, LogAction, logMsg)
                .compose(NetUtils.getCompose())
                .subscribe(new EmptyNetBaseRespNetObserverImpl().setShowErrorMsg(false));
    }

    /**
     * Passes the event and all twenty slots positionally, in order 01 to 20, so a slot left unset
     * goes to the server as null. Swapping two getters here would silently shift values between
     * server fields. bean must not be null, since its getters are called directly.
     */
    public static void uploadEventLog(BaseLogBean bean) {
        NetUtils.getServerInstance(NToolServer.class)
                .uploadActionLog(bean.getEvent(), bean.getParams01(),
                        bean.getParams02(), bean.getParams03(), bean.getParams04(), bean.getParams05(),
                        bean.getParams06(), bean.getParams07(), bean.getParams08(), bean.getParams09(),
                        bean.getParams10(), bean.getParams11(), bean.getParams12(), bean.getParams13(),
                        bean.getParams14(), bean.getParams15(), bean.getParams16(), bean.getParams17(),
                        bean.getParams18(), bean.getParams19(), bean.getParams20())
                .compose(NetUtils.getCompose())
                .subscribe(new EmptyNetBaseRespNetObserverImpl().setShowErrorMsg(false));
    }

    /**
     * Chainable holder for one event log: of sets the required event name, and each setParams
     * method fills one optional slot and returns the same bean. For example,
     * of("click").setParams01("home") leaves slots 02 to 20 null.
     */
    public static class BaseLogBean {

        /**
         * Checked non-null by of and by setEvent; only the private no-argument constructor leaves
         * it null.
         */
        private String event;
        /**
         * Twenty free-form slots whose meaning depends on the event; null means unset.
         */
        private String params01;
        private String params02;
        private String params03;
        private String params04;
        private String params05;
        private String params06;
        private String params07;
        private String params08;
        private String params09;
        private String params10;
        private String params11;
        private String params12;
        private String params13;
        private String params14;
        private String params15;
        private String params16;
        private String params17;
        private String params18;
        private String params19;
        private String params20;

        /**
         * Throws NullPointerException with this message when event is null, so a bean from of
         * always names an event.
         */
        private BaseLogBean(String event) {
            Objects.requireNonNull(event, "event is marked non-null but is null");
            this.event = event;
        }

        public static BaseLogBean of(String event) {
            return new BaseLogBean(event);
        }

        /**
         * Private, so outside code cannot get a bean without an event.
         */
        private BaseLogBean() {
        }

        /**
         * Rejects null the same way as of, keeping the event required after construction. Returns
         * this for chaining.
         */
        public BaseLogBean setEvent(String event) {
            Objects.requireNonNull(event, "event is marked non-null but is null");
            this.event = event;
            return this;
        }

        /**
         * Accepts null, which clears the slot. Returns this so calls chain, as every parameter
         * setter does.
         */
        public BaseLogBean setParams01(String params01) {
            this.params01 = params01;
            return this;
        }

        public BaseLogBean setParams02(String params02) {
            this.params02 = params02;
            return this;
        }

        public BaseLogBean setParams03(String params03) {
            this.params03 = params03;
            return this;
        }

        public BaseLogBean setParams04(String params04) {
            this.params04 = params04;
            return this;
        }

        public BaseLogBean setParams05(String params05) {
            this.params05 = params05;
            return this;
        }

        public BaseLogBean setParams06(String params06) {
            this.params06 = params06;
            return this;
        }

        public BaseLogBean setParams07(String params07) {
            this.params07 = params07;
            return this;
        }

        public BaseLogBean setParams08(String params08) {
            this.params08 = params08;
            return this;
        }

        public BaseLogBean setParams09(String params09) {
            this.params09 = params09;
            return this;
        }

        public BaseLogBean setParams10(String params10) {
            this.params10 = params10;
            return this;
        }

        public BaseLogBean setParams11(String params11) {
            this.params11 = params11;
            return this;
        }

        public BaseLogBean setParams12(String params12) {
            this.params12 = params12;
            return this;
        }

        public BaseLogBean setParams13(String params13) {
            this.params13 = params13;
            return this;
        }

        public BaseLogBean setParams14(String params14) {
            this.params14 = params14;
            return this;
        }

        public BaseLogBean setParams15(String params15) {
            this.params15 = params15;
            return this;
        }

        public BaseLogBean setParams16(String params16) {
            this.params16 = params16;
            return this;
        }

        public BaseLogBean setParams17(String params17) {
            this.params17 = params17;
            return this;
        }

        public BaseLogBean setParams18(String params18) {
            this.params18 = params18;
            return this;
        }

        public BaseLogBean setParams19(String params19) {
            this.params19 = params19;
            return this;
        }

        /**
         * Last slot: uploadEventLog sends it as the final argument, so there is no place for a
         * twenty-first value without changing the server call.
         */
        public BaseLogBean setParams20(String params20) {
            this.params20 = params20;
            return this;
        }

        /**
         * Getters are package-private, so only code in this package, such as uploadEventLog, reads
         * the bean back, while callers elsewhere can only write it.
         */
        String getEvent() {
            return event;
        }

        String getParams01() {
            return params01;
        }

        String getParams02() {
            return params02;
        }

        String getParams03() {
            return params03;
        }

        String getParams04() {
            return params04;
        }

        String getParams05() {
            return params05;
        }

        String getParams06() {
            return params06;
        }

        String getParams07() {
            return params07;
        }

        String getParams08() {
            return params08;
        }

        String getParams09() {
            return params09;
        }

        String getParams10() {
            return params10;
        }

        String getParams11() {
            return params11;
        }

        String getParams12() {
            return params12;
        }

        String getParams13() {
            return params13;
        }

        String getParams14() {
            return params14;
        }

        String getParams15() {
            return params15;
        }

        String getParams16() {
            return params16;
        }

        String getParams17() {
            return params17;
        }

        String getParams18() {
            return params18;
        }

        String getParams19() {
            return params19;
        }

        String getParams20() {
            return params20;
        }
    }

}
