/*
 * Holds string constants naming server actions for account, nickname and avatar changes,
 * invitations, disclosures, anchor timelines and comments. Exactly two of them are marked
 * deprecated.
 */
package sdk.net.core;

public class ApiActions {
    public static final String ACTION_GET_AUTH_CODE = "getAuthCode";
    /**
     * Deprecated, so each reference compiles with a warning, yet the value stays defined and
     * usable.
     */
    @Deprecated
    public static final String ACTION_ACCOUNT_LOGIN = "accountLogin";
    public static final String ACTION_ACCOUNT_BOUND = "accountBound";
    public static final String ACTION_ACCOUNT_UNBOUND = "accountUnBound";

    public static final String ACTION_REVISE_USER_NICKNAME = "reviseUserNickName";

    @Deprecated
    public static final String ACTION_REVISE_USER_AVATAR = "reviseUserAvatar";

    public static final String ACTION_SEND_ACCOUNT_INVITE = "sendAccountInvite";
    public static final String ACTION_SEND_DISCLOSE_INFO = "sendDiscloseInfo";
    public static final String ACTION_SEND_ANCHOR_TIMELINE = "sendAnchorTimeLine";
    public static final String ACTION_DEL_ANCHOR_TIMELINE = "delAnchorTimeLine";

    public static final String ACTION_SEND_COMMENT_TO_NEWS = "sendCommentToNews";
    public static final String ACTION_SEND_COMMENT_TO_COMMENT = "sendCommentToComment";
}
