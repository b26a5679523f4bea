package jp.dalsarex.android.app.entity

/**
 * The shelf a learning material sits on (in progress, closed, open): the same values as
 * CampaignStatus.
 */
typealias BookshelfStatus = CampaignStatus
