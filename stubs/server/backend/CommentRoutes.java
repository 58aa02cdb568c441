package backend;

/**
 * The comment on an order (OrderApi.b and k): the tags to pick from, and posting the comment with its ratings and
 * photo urls, which {@link OrderComments} then holds; an order already commented is refused.
 */
class CommentRoutes {
    static final String COMMENT = "/superapi/tmallyc/order/OrderCommentFacade/";

    static void register(Backend backend) {
        backend.route(COMMENT + "queryCommentTags", call -> {
            call.userId();
            return backend.orderComments.tags();
        });
        backend.route(COMMENT + "submitComment", call -> {
            String storeScore = call.param("storeScore");
            backend.orderComments.post(call.param("orderId"), call.userId(), call.param("nczStoreId"),
                    storeScore == null ? null : Double.valueOf(storeScore),
                    call.param("serverEvaluationRoList"), call.param("itemEvaluationRoList"));
            return "评价成功";
        });
    }
}
