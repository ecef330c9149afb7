/*
 * Holds the three credential strings of a login session and reports whether all three are present.
 * The setters return the same instance, so values can be chained onto a new object. equals and
 * hashCode compare all three fields, with null treated as an ordinary value. canEqual lets a
 * subclass refuse equality with this class.
 */
package net.dorvenor.yourbaytst.common.utils.dataCache.entity;

import android.text.TextUtils;

public class AuthInfoEntity {

    private String phpSessionId;
    private String tstAccessToken;
    private String accessTokenV2;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AuthInfoEntity)) return false;
        final AuthInfoEntity other = (AuthInfoEntity) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to accept only its own type.
        if (!other.canEqual(this)) return false;
        final Object this$phpSessionId = this.getPhpSessionId();
        final Object other$phpSessionId = other.getPhpSessionId();
        if (this$phpSessionId == null ? other$phpSessionId != null : !this$phpSessionId.equals(other$phpSessionId))
            return false;
        final Object this$tstAccessToken = this.getTstAccessToken();
        final Object other$tstAccessToken = other.getTstAccessToken();
        if (this$tstAccessToken == null ? other$tstAccessToken != null : !this$tstAccessToken.equals(other$tstAccessToken))
            return false;
        final Object this$accessTokenV2 = this.getAccessTokenV2();
        final Object other$accessTokenV2 = other.getAccessTokenV2();
        if (this$accessTokenV2 == null ? other$accessTokenV2 != null : !this$accessTokenV2.equals(other$accessTokenV2))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof AuthInfoEntity;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $phpSessionId = this.getPhpSessionId();
        // A null field contributes 43, so an entity with all three fields null hashes to
        // ((1*59+43)*59+43)*59+43 = 357642; equal entities always get equal hashes because the
        // same fields feed both methods.
        result = result * PRIME + ($phpSessionId == null ? 43 : $phpSessionId.hashCode());
        final Object $tstAccessToken = this.getTstAccessToken();
        result = result * PRIME + ($tstAccessToken == null ? 43 : $tstAccessToken.hashCode());
        final Object $accessTokenV2 = this.getAccessTokenV2();
        result = result * PRIME + ($accessTokenV2 == null ? 43 : $accessTokenV2.hashCode());
        return result;
    }

    public AuthInfoEntity setAccessTokenV2(String accessTokenV2) {
        this.accessTokenV2 = accessTokenV2;
        return this;
    }

    public AuthInfoEntity setPhpSessionId(String phpSessionId) {
        this.phpSessionId = phpSessionId;
        return this;
    }

    public AuthInfoEntity setTstAccessToken(String tstAccessToken) {
        this.tstAccessToken = tstAccessToken;
        return this;
    }

    @Override
    public String toString() {
        return "AuthInfoEntity(phpSessionId=" + this.getPhpSessionId() + ", tstAccessToken=" + this.getTstAccessToken() + ", accessTokenV2=" + this.getAccessTokenV2() + ")";
    }

    public String getPhpSessionId() {
        return this.phpSessionId;
    }

    public String getTstAccessToken() {
        return this.tstAccessToken;
    }

    public String getAccessTokenV2() {
        return this.accessTokenV2;
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so one missing or blank token makes this
     * false; whitespace-only strings still count as present.
     */
    public boolean hasLogin() {
        return !TextUtils.isEmpty(phpSessionId) &&
                !TextUtils.isEmpty(tstAccessToken) &&
                !TextUtils.isEmpty(accessTokenV2);
    }
}
