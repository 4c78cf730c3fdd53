#!/usr/bin/env python3
"""Stand-in for the app's server (the real one can't be had): a small HTTP server on localhost that does
the work of the endpoints the app calls, on its own state file.

    python3 stubs/server.py [--port 18080] [--data stubs-state.json]

The state file (JSON) is created when missing and rewritten after every change; a verification code the
server "sends" by SMS is kept there (and printed), as the server's only way to hand it over.
Every answer has the app's envelope {"data": ..., "meta": {"message": ...}}.
"""
import argparse
import fcntl
import json
import os
import random
import re
import secrets
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

RESEND_SECONDS = 120
PHONE = re.compile(r"^09\d{9}$")


class StateLock:
    """One request at a time changes the state: the threads of this server take a thread lock, and whoever edits the
    file beside it (the tests) takes the same lock file (the state's path + ".lock", a POSIX record lock)."""

    def __init__(self):
        self.threads = threading.Lock()
        self.path = None
        self.file = None

    def __enter__(self):
        self.threads.acquire()
        self.file = open(self.path + ".lock", "a")
        fcntl.lockf(self.file, fcntl.LOCK_EX)

    def __exit__(self, *exc):
        self.file.close()
        self.threads.release()


LOCK = StateLock()


class State:
    def __init__(self, path):
        self.path = path
        self.load()
        self.save()

    def load(self):
        """The file is the state: it is read again before every request, so it may be edited by hand."""
        try:
            with open(self.path) as f:
                self.data = json.load(f)
        except (OSError, ValueError):
            self.data = {}
        for key in ("users", "codes", "tokens"):
            self.data.setdefault(key, {})
        self.data.setdefault("app_versions", APP_VERSIONS)
        self.data.setdefault("products", PRODUCTS)
        self.data.setdefault("payments", {})
        self.data.setdefault("data_versions", [])

    def save(self):
        # written whole, then moved in place: a reader of the file never sees it half written
        with open(self.path + ".tmp", "w") as f:
            json.dump(self.data, f, indent=1, ensure_ascii=False)
        os.replace(self.path + ".tmp", self.path)


# The releases that version_info lists (the state's "app_versions" may be edited): the installed one, not forced.
APP_VERSIONS = [
    {"id": 1, "OS": "android", "versionName": "7.4.4", "version": 744, "forceUpdate": False, "message": "",
     "downloadLink": "", "created_at": None, "updated_at": None},
]


# The subscriptions on sale (the state's "products" may be edited); a product gives a subscription of "duration" days
# that allows "allowed_workout_program_count" specialized plans.
PRODUCTS = [
    {"id": 1, "title": "اشتراک یک ماهه", "description": "دسترسی به همه‌ی تمرین‌ها\nیک برنامه‌ی تخصصی", "icon": "",
     "is_default": False, "price": 150000, "discount": 0, "discounted_price": 150000, "discount_title": None,
     "label": None, "duration": 30, "allowed_workout_program_count": 1},
    {"id": 2, "title": "اشتراک سه ماهه", "description": "دسترسی به همه‌ی تمرین‌ها\nسه برنامه‌ی تخصصی", "icon": "",
     "is_default": True, "price": 400000, "discount": 25, "discounted_price": 300000, "discount_title": "تخفیف ویژه",
     "label": "پیشنهاد ویژه", "duration": 90, "allowed_workout_program_count": 3},
]
PRODUCT_FIELDS = ("id", "title", "description", "icon", "is_default", "price", "discount", "discounted_price",
                  "discount_title", "label")


def user_json(user):
    return {key: user.get(key) for key in (
        "id", "mobile", "name", "sex", "height", "weight", "birthday",
        "program_goal_id", "workout_level_id", "workout_day_number_per_week_id")}



# The workout data bundle: the server's own data file (workouts with their days and exercises inline), turned into
# the flat tables the app stores (collections, levels, exercises, collection_levels, collection_level_exercises,
# tags, collection_tags). Editing the file and its "published_at" publishes a new bundle.
BUNDLE_FILE = os.path.join(os.path.dirname(os.path.abspath(__file__)), "fitness-data.json")
IMAGES = os.path.join(os.path.dirname(os.path.abspath(__file__)), "images")
ANIMATIONS = os.path.join(os.path.dirname(os.path.abspath(__file__)), "animations")
EXERCISE_MODES = {"timer": "Sec", "counter": "x"}
TAG_CATEGORIES = {"difficulty": 1, "equipment": 2}


def read_bundle_file():
    with open(BUNDLE_FILE, encoding="utf-8") as f:
        return json.load(f)


def bundle_version(source):
    """The bundle's entry in version_info: the app downloads the bundle when this one is newer than its own."""
    return {"id": source["bundle"]["id"], "version": source["bundle"]["version"], "resource": "bundle",
            "published_at": source["bundle"]["published_at"], "created_at": None, "updated_at": None}


def bundle(source, base):
    workouts, days, day_exercises, workout_tags = [], [], [], []
    for order, workout in enumerate(source["workouts"], 1):
        workouts.append({"id": workout["id"], "title": workout["title"], "description": workout.get("description"),
                         "order": order, "type": workout["type"], "created_at": workout["created_at"],
                         "is_coach_suggestion": workout.get("coach_suggestion", False), "image_url": "",
                         "is_free": workout.get("free", False)})
        workout_tags += [{"workout_id": workout["id"], "tag_id": tag} for tag in workout.get("tags", [])]
        for day_order, day in enumerate(workout["days"], 1):
            days.append({"id": day["id"], "workout_id": workout["id"], "level_id": day["level"],
                         "rest_day": day.get("rest", False), "order": day_order, "calorie": day.get("calorie", 0)})
            day_exercises += [{"workout_level_id": day["id"], "exercise_id": item["exercise"], "order": item_order,
                               "exercise_time": item["time"], "rest_time": item["rest"]}
                              for item_order, item in enumerate(day.get("exercises", []), 1)]
    exercises = [{"id": e["id"], "title": e["title"], "description": e.get("description"),
                  "how_to_do": e.get("how_to_do"), "common_mistake": e.get("common_mistake"),
                  "primary_muscles": e.get("primary_muscles"), "secondary_muscles": e.get("secondary_muscles"),
                  "type": EXERCISE_MODES[e["mode"]], "image": "",
                  "animation": f"{base}/animations/{e['id']}.mp4", "each_side": e.get("each_side", False)}
                 for e in source["exercises"]]
    tags = [{"id": t["id"], "title": t["title"], "order": order, "category": TAG_CATEGORIES[t["category"]],
             "primary_icon": "", "secondary_icon": ""} for order, t in enumerate(source["tags"], 1)]
    levels = [{"id": level["id"], "title": level["title"]} for level in source["levels"]]
    return {"collections": workouts, "levels": levels, "exercises": exercises, "collection_levels": days,
            "collection_level_exercises": day_exercises, "tags": tags, "collection_tags": workout_tags}

class Handler(BaseHTTPRequestHandler):
    state = None

    def log_message(self, fmt, *args):
        pass

    def answer(self, status, data=None, message="ok"):
        body = json.dumps({"data": data, "meta": {"message": message}}, ensure_ascii=False).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def body(self):
        length = int(self.headers.get("Content-Length") or 0)
        try:
            return json.loads(self.rfile.read(length) or b"{}")
        except ValueError:
            return {}

    def base(self):
        """This server's address as the app reached it (the animations it serves are named by it)."""
        return "http://" + self.headers.get("Host", "localhost")

    def user(self):
        mobile = self.state.data["tokens"].get(self.headers.get("access-token") or "")
        return self.state.data["users"].get(mobile) if mobile else None

    def do_GET(self):
        with LOCK:
            self.state.load()
            if self.path.rstrip("/") == "/version_info":
                return self.answer(200, {"appVersions": self.state.data["app_versions"],
                                         "dataVersions": self.state.data["data_versions"]
                                         + [bundle_version(read_bundle_file())]})
            if self.path.rstrip("/") == "/v2/bundle":
                return self.answer(200, bundle(read_bundle_file(), self.base()))
            match = re.fullmatch(r"/user/workout-program/(\d+)/detail", self.path)
            if match:
                return self.plan_detail(int(match.group(1)))
            if self.path.rstrip("/") == "/product":
                return self.answer(200, {"subscriptions": [{k: p.get(k) for k in PRODUCT_FIELDS}
                                                           for p in self.state.data["products"]]})
            if self.path.rstrip("/") == "/user/subscription/expired":
                return self.expired_subscriptions()
            if self.path.rstrip("/") == "/user/sync":
                return self.user_logs()
            match = re.fullmatch(r"/(images|animations)/([\w.-]+)", self.path)
            if match:
                return self.image(match.group(2), IMAGES if match.group(1) == "images" else ANIMATIONS)
            self.answer(404, None, "not found")

    def do_POST(self):
        with LOCK:
            self.state.load()
            if self.path == "/user/verification-sms/send-code":
                return self.send_code(self.body())
            if self.path == "/user/verification-sms/verify-code":
                return self.verify_code(self.body())
            if self.path == "/user/sync":
                return self.sync_logs(self.body())
            if self.path == "/user/survey":
                return self.survey(self.body())
            if self.path == "/user/workout-program/allocate":
                return self.allocate_plan(self.body())
            match = re.fullmatch(r"/user/product/(\d+)/(initialize-payment|subscribe)", self.path)
            if match and match.group(2) == "initialize-payment":
                return self.initialize_payment(int(match.group(1)))
            if match:
                return self.subscribe(int(match.group(1)), self.body())
            match = re.fullmatch(r"/payment/(\w+)", self.path)
            if match:
                return self.pay(match.group(1))
            self.answer(404, None, "not found")

    def do_PATCH(self):
        with LOCK:
            self.state.load()
            match = re.fullmatch(r"/user/workout-program/(\d+)/done", self.path)
            if match:
                return self.plan_done(int(match.group(1)), self.body())
            self.answer(404, None, "not found")

    def do_PUT(self):
        with LOCK:
            self.state.load()
            if self.path == "/user/update-profile":
                return self.update_profile(self.body())
            if self.path == "/user/fcm-token":
                return self.fcm_token(self.body())
            self.answer(404, None, "not found")

    def send_code(self, request):
        mobile = str(request.get("mobile") or "")
        if not PHONE.match(mobile):
            return self.answer(422, None, "شماره موبایل معتبر نیست")
        codes = self.state.data["codes"]
        sent = codes.get(mobile)
        now = time.time()
        if sent and now - sent["sent_at"] < RESEND_SECONDS:
            wait = int(RESEND_SECONDS - (now - sent["sent_at"])) + 1
            return self.answer(403, {"next_attempt": wait}, "کد قبلا ارسال شده است")
        code = "%05d" % random.randint(0, 99999)
        codes[mobile] = {"code": code, "sent_at": now}
        self.state.save()
        print("code for %s: %s" % (mobile, code), flush=True)
        self.answer(200, {"next_attempt": RESEND_SECONDS})

    def verify_code(self, request):
        mobile = str(request.get("mobile") or "")
        sent = self.state.data["codes"].get(mobile)
        if not sent or sent["code"] != str(request.get("code") or ""):
            return self.answer(422, None, "کد وارد شده اشتباه است")
        del self.state.data["codes"][mobile]
        users = self.state.data["users"]
        user = users.setdefault(mobile, {"id": len(users) + 1, "mobile": mobile})
        token = secrets.token_hex(16)
        self.state.data["tokens"][token] = mobile
        self.state.save()
        self.answer(200, {"access_token": token, "user": user_json(user),
                          "workout_programs": user.get("workout_programs", []),
                          "subscriptions": user.get("subscriptions", [])})

    def sync_logs(self, request):
        user = self.user()
        if user is None:
            return self.answer(401, None, "unauthorized")
        for key in ("done_collection_levels", "weights"):
            user.setdefault(key, []).extend(request.get(key) or [])
        self.state.save()
        self.answer(200)

    # The satisfaction survey of a done level: kept with the user who sent it.
    def survey(self, request):
        user = self.user()
        if user is None:
            return self.answer(401, None, "unauthorized")
        if not isinstance(request.get("satisfaction"), int) or not isinstance(request.get("workout_level_id"), int):
            return self.answer(422, None, "satisfaction and workout_level_id are required")
        user.setdefault("surveys", []).append({key: request.get(key) for key in (
            "satisfaction", "workout_level_id", "option1", "option2", "option3", "comment")})
        self.state.save()
        self.answer(200)

    def update_profile(self, request):
        user = self.user()
        if user is None:
            return self.answer(401, None, "unauthorized")
        for key in ("name", "height", "weight", "sex", "birthday",
                    "program_goal_id", "workout_level_id", "workout_day_number_per_week_id"):
            if request.get(key) is not None:  # the app sends null for what it leaves as it is
                user[key] = request[key]
        self.state.save()
        self.answer(200, user_json(user))

    # Specialized plans: a subscription allows a number of plans ("allowed_workout_program_count") while it is active
    # (from "active_at", or "created_at", for "duration" days); a plan is allocated once per request id (token).
    def allocate_plan(self, request):
        user = self.user()
        if user is None:
            return self.answer(401, None, "unauthorized")
        token = str(request.get("request_id") or "")
        if not token:
            return self.answer(422, None, "request_id is required")
        plans = user.setdefault("workout_programs", [])
        for plan in plans:
            if plan.get("request_id") == token:
                return self.answer(200, plan_json(plan))
        now = time.time()
        active = [s for s in user.get("subscriptions", [])
                  if subscription_start(s) <= now < subscription_start(s) + s.get("duration", 0) * 86400]
        if not active:
            return self.answer(403, None, "اشتراک فعالی ندارید")
        since = min(subscription_start(s) for s in active)
        used = sum(1 for plan in plans if plan["allocated_at_epoch"] >= since)
        if used >= sum(s.get("allowed_workout_program_count", 0) for s in active):
            return self.answer(403, None, "سهمیه برنامه تخصصی اشتراک شما تمام شده است")
        days_per_week = {1: 3, 2: 3, 3: 4, 4: 5}.get(user.get("workout_day_number_per_week_id") or 0, 3)
        self.state.data["next_plan_id"] = plan_id = self.state.data.get("next_plan_id", 5000) + 1
        plan = {"id": plan_id, "request_id": token, "title": "برنامه تخصصی %d" % (len(plans) + 1),
                "description": None, "image": "", "is_done": False, "level_count": days_per_week * 4,
                "allocated_at": time.strftime("%Y-%m-%d %H:%M:%S", time.localtime(now)), "allocated_at_epoch": now,
                "goal": user.get("program_goal_id"), "training_level": user.get("workout_level_id")}
        plans.append(plan)
        self.state.save()
        self.answer(200, plan_json(plan))

    def find_plan(self, plan_id):
        user = self.user()
        if user is None:
            return None, self.answer(401, None, "unauthorized")
        plan = next((p for p in user.get("workout_programs", []) if p["id"] == plan_id), None)
        if plan is None:
            return None, self.answer(404, None, "not found")
        return plan, None

    def plan_detail(self, plan_id):
        plan, _ = self.find_plan(plan_id)
        if plan is not None:
            self.answer(200, plan_days(plan, read_bundle_file(), self.base()))

    def plan_done(self, plan_id, request):
        plan, _ = self.find_plan(plan_id)
        if plan is not None:
            plan["is_done"] = bool(request.get("status"))
            self.state.save()
            self.answer(200)

    # Push and sync: the user's logs as the app sent them (POST /user/sync), the device's push token, the images that
    # push messages name (files of stubs/images).
    def user_logs(self):
        user = self.user()
        if user is None:
            return self.answer(401, None, "unauthorized")
        self.answer(200, {key: user.get(key, []) for key in ("weights", "done_collection_levels")})

    def fcm_token(self, request):
        user = self.user()
        if user is None:
            return self.answer(401, None, "unauthorized")
        if not request.get("fcm_token"):
            return self.answer(422, None, "fcm_token is required")
        user["fcm_token"] = request["fcm_token"]
        self.state.save()
        self.answer(200)

    def image(self, name, folder=IMAGES):
        try:
            with open(os.path.join(folder, name), "rb") as f:
                body = f.read()
        except OSError:
            return self.answer(404, None, "not found")
        self.send_response(200)
        self.send_header("Content-Type", "image/png" if name.endswith(".png") else "video/mp4" if name.endswith(".mp4") else "application/octet-stream")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


    # Payments: initialize-payment opens an unpaid payment for a product and gives its token and payment page
    # (payment_url); paying on that page (POST /payment/{token}, what the payment app does) marks it paid; subscribe
    # verifies a paid payment of that user and product once and gives the subscription it buys.
    def initialize_payment(self, product_id):
        user = self.user()
        if user is None:
            return self.answer(401, None, "unauthorized")
        if not any(p["id"] == product_id for p in self.state.data["products"]):
            return self.answer(404, None, "not found")
        token = secrets.token_hex(16)
        self.state.data["payments"][token] = {"mobile": user["mobile"], "product_id": product_id, "paid": False,
                                              "subscription_id": None}
        self.state.save()
        self.answer(200, {"payment_url": "http://localhost:%d/payment/%s" % (self.server.server_address[1], token),
                          "payment_token": token})

    def pay(self, token):
        payment = self.state.data["payments"].get(token)
        if payment is None:
            return self.answer(404, None, "not found")
        payment["paid"] = True
        self.state.save()
        self.answer(200)

    def subscribe(self, product_id, request):
        user = self.user()
        if user is None:
            return self.answer(401, None, "unauthorized")
        payment = self.state.data["payments"].get(str(request.get("token") or ""))
        if payment is None or payment["mobile"] != user["mobile"] or payment["product_id"] != product_id \
                or not payment["paid"]:
            return self.answer(403, None, "پرداخت تایید نشد")
        subscriptions = user.setdefault("subscriptions", [])
        if payment["subscription_id"] is None:
            product = next(p for p in self.state.data["products"] if p["id"] == product_id)
            self.state.data["next_payment_id"] = payment_id = self.state.data.get("next_payment_id", 7000) + 1
            subscriptions.append({"id": len(subscriptions) + 1, "payment_id": payment_id, "title": product["title"],
                                  "description": product.get("description"), "icon": product.get("icon") or "",
                                  "duration": product["duration"],
                                  "allowed_workout_program_count": product["allowed_workout_program_count"],
                                  "created_at": time.strftime("%Y-%m-%d %H:%M:%S")})
            payment["subscription_id"] = subscriptions[-1]["id"]
            self.state.save()
        self.answer(200, next(s for s in subscriptions if s["id"] == payment["subscription_id"]))

    def expired_subscriptions(self):
        user = self.user()
        if user is None:
            return self.answer(401, None, "unauthorized")
        now = time.time()
        self.answer(200, [{"payment_id": s["payment_id"]} for s in user.get("subscriptions", [])
                          if subscription_start(s) + s.get("duration", 0) * 86400 <= now])


def subscription_start(subscription):
    stamp = subscription.get("active_at") or subscription.get("created_at")
    return time.mktime(time.strptime(stamp, "%Y-%m-%d %H:%M:%S")) if stamp else 0


def plan_json(plan):
    return {key: plan[key] for key in ("id", "image", "title", "description", "is_done", "level_count", "allocated_at")}


# A plan day's level is titled by its number alone (the app shows "روز <title>"); a plan has at most 20 days.
DAY_NUMBERS = ("اول دوم سوم چهارم پنجم ششم هفتم هشتم نهم دهم یازدهم دوازدهم سیزدهم چهاردهم پانزدهم شانزدهم هفدهم هجدهم "
               "نوزدهم بیستم").split()


def plan_days(plan, source, base):
    """The plan's days: its weeks of training days, each its own level (the day's id, titled by its number), with
    exercises taken in turn from the bundle's exercises."""
    data = bundle(source, base)
    exercises = data["exercises"]
    levels, days, day_exercises = [], [], []
    for order in range(1, plan["level_count"] + 1):
        day_id = plan["id"] * 100 + order
        levels.append({"id": day_id, "title": DAY_NUMBERS[order - 1]})
        days.append({"id": day_id, "workout_id": plan["id"], "level_id": day_id, "rest_day": False,
                     "order": order, "calorie": 50 + 5 * order})
        for item in range(3):
            exercise = exercises[(order + item) % len(exercises)]
            day_exercises.append({"workout_level_id": day_id, "exercise_id": exercise["id"], "order": item + 1,
                                  "exercise_time": 30, "rest_time": 15})
    return {"levels": levels, "exercises": exercises, "collections_levels": days,
            "collections_levels_exercises": day_exercises}


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument("--port", type=int, default=18080)
    parser.add_argument("--data", default="stubs-state.json")
    args = parser.parse_args()
    LOCK.path = args.data
    Handler.state = State(args.data)
    server = ThreadingHTTPServer(("localhost", args.port), Handler)
    print("listening on %d" % server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
