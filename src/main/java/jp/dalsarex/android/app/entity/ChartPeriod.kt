package jp.dalsarex.android.app.entity

/**
 * The interval of a study-log chart (monthly, weekly, daily): the same values as RankingPeriod.
 */
typealias ChartPeriod = RankingPeriod
