package app.model.holder;

/**
 * Value of a notice or to-do push: data is the item id, total the action (1 added, 2 removed) and
 * page the new count.
 */
public class PagedResult<T> {

    public T data;
    public int total;
    public int page;

    public T getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public int getPage() {
        return page;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
