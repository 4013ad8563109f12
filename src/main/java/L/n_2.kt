package L

/**
 * A pager's pages (ActionLambda kind 4): [pageContent] is the composable run for a page (scope,
 * page, composer, changed), [key] gives a page's key, [pageCount] how many pages there are.
 */
class n_2(
    @JvmField val pageContent: Function4<Any?, Any?, Any?, Any?, Any?>,
    @JvmField val key: Function1<Any?, Any?>?,
    @JvmField val pageCount: Int
)
