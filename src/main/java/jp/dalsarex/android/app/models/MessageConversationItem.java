/*
 * Groups a date, a message, an adapter view type and a sequence number for one row; the
 * constructor stores each argument as given, nulls included.
 */
package jp.dalsarex.android.app.models;

import java.util.Date;

import jp.dalsarex.android.app.adapters.MessageConversationAdapter;

public class MessageConversationItem {
    public Date date;
    public Message message;
    public MessageConversationAdapter.ViewType viewType;
    public Integer sequenceNo;

    public MessageConversationItem(Date date, Message message, MessageConversationAdapter.ViewType viewType, Integer sequenceNo) {
        this.date = date;
        this.message = message;
        this.viewType = viewType;
        this.sequenceNo = sequenceNo;
    }
}
