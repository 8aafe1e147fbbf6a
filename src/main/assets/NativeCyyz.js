/* JS side of the Native bridge; injected several times per page, so it keeps the first instance. */
(function (w) {
    if (w.NativeCyyz) return;
    var seq = 0, pending = {};
    function dec(s) {
        try { return decodeURIComponent(s); } catch (e) { return s; }
    }
    var N = w.NativeCyyz = {
        config: null,
        params: {},
        call: function (func, params) {
            return new Promise(function (resolve, reject) {
                if (!w.Native) return reject({code: -1, msg: 'Native unavailable'});
                var id = ++seq;
                pending[id] = {resolve: resolve, reject: reject};
                var p = params == null ? '' : typeof params === 'string' ? params : JSON.stringify(params);
                try {
                    w.Native.callNative(func, p, id);
                } catch (e) {
                    delete pending[id];
                    reject(e);
                }
            });
        },
        callJs: function (res) {
            var cb = res && pending[res.id];
            if (!cb) return;
            delete pending[res.id];
            (res.method === 'success' ? cb.resolve : cb.reject)(res.params);
        },
        jsLoad: function (config) {
            N.config = config || {};
            N.params = {};
            (N.config.urlParams || '').split('&').forEach(function (kv) {
                if (!kv) return;
                var i = kv.indexOf('=');
                N.params[dec(i < 0 ? kv : kv.slice(0, i))] = i < 0 ? '' : dec(kv.slice(i + 1));
            });
            if (!N.loaded && typeof w.onNativeLoad === 'function') {
                N.loaded = true;
                w.onNativeLoad(N.config);
            }
        }
    };
})(window);
