package backend;

/**
 * The comment on an order (OrderApi.queryCommentTags and submitComment): the tags to pick from, and posting the comment with its ratings and
 * photo urls, which {@link OrderComments} then holds and the order is done (已完成); an order already commented is
 * refused.
 */
class CommentRoutes {
    static final String COMMENT = "/superapi/tmallyc/order/OrderCommentFacade/";

    static void register(Backend backend) {
        backend.route(COMMENT + "queryCommentTags", call -> {
            call.userId();
            return backend.orderComments.tags();
        });
        backend.route(COMMENT + "submitComment", call -> {
            Orders.Order order = OrderRoutes.mine(backend, call);
            String storeScore = call.param("storeScore");
            backend.orderComments.post(String.valueOf(order.id), order.userId, call.param("nczStoreId"),
                    storeScore == null ? null : Double.valueOf(storeScore),
                    call.param("serverEvaluationRoList"), call.param("itemEvaluationRoList"));
            order.status = Orders.FINISHED;
            return "评价成功";
        });
    }
}
